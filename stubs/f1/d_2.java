// Stand-in for the audio offload support builder (outside code): supported (a), gapless (b), variable rate (c).
package f1;

public class d_2 {
    public boolean a;
    public boolean b;
    public boolean c;

    public p0.d_2 a() {
        return new p0.d_2(a, b, c);
    }
}
