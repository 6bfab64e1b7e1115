// Stand-in for the media metadata (outside code): the empty value.
package d0;

public class O {
    public static final O K = new O();
}
