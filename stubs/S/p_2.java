// Stand-in for the emoji font config (outside code): its metadata loader.
package S;

public class p_2 {
    public final o_2 a;

    public p_2(o_2 loader) {
        a = loader;
    }
}
