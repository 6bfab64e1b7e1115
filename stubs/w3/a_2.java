// Stand-in for a listener event (outside code): the first value it carries.
package w3;

public class a_2 {
    public final Object a;

    public a_2(Object first, Object second) {
        a = first;
    }
}
