// Stand-in for the clipping configuration builder (outside code).
package d0;

public class ClippingBuilder {
    public long a_3;
    public long b;
    public long d;
}
