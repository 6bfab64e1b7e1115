// Stand-in for a pair of labels (outside code): holds both.
package p0;

public class v_2 {
    public final Object b;
    public final Object c;

    public v_2(Object first, Object second) {
        b = first;
        c = second;
    }
}
