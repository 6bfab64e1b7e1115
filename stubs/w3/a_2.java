// Stand-in for a listener event (outside code): the two values it carries.
package w3;

public class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object first, Object second) {
        a = first;
        b = second;
    }
}
