// Stand-in for a small library holder (outside code): one value in b; m stores a value into a holder.
package l2;

public class c_2 {
    public Object b;

    public static void m(Object holder, Object value) {
        ((c_2) holder).b = value;
    }
}
