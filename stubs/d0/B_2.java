// Stand-in for the media item's clipping configuration (outside code): start in ms (a); b, read as the clip's duration, and end (d) in us.
package d0;

public class B_2 {
    public final long a;
    public final long b;
    public final long d;

    public B_2(ClippingBuilder builder) {
        a = builder.a_3;
        b = builder.b;
        d = builder.d;
    }

    public ClippingBuilder a() {
        ClippingBuilder builder = new ClippingBuilder();
        builder.a_3 = a;
        builder.b = b;
        builder.d = d;
        return builder;
    }
}
