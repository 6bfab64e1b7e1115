// Stand-in for a feature owner (outside code): its listener set (a_3).
package V3;

public class p_2 {
    public Object a_3;

    public p_2(Object listeners) {
        a_3 = listeners;
    }
}
