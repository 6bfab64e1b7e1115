// Stand-in for the audio offload support (outside code): supported (a), gapless (b), variable rate (c); d is none.
package p0;

public class d_2 {
    public static final d_2 d = new d_2(false, false, false);
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public d_2(boolean supported, boolean gapless, boolean variableRate) {
        a = supported;
        b = gapless;
        c = variableRate;
    }
}
