// Stand-in for the session's player info (outside code): the values it was built from, in order.
package w1;

public class m0_2 {
    public final Object[] a;

    public m0_2(Object... values) {
        a = values;
    }
}
