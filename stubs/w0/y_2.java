// Stand-in for a completion holder (outside code): the object it completes.
package w0;

public class y_2 {
    public Object a_3;

    public y_2(Object owner) {
        a_3 = owner;
    }
}
