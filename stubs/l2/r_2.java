// Stand-in for a merged library holder (outside code): a reply's headers (a_3) and content (b), or, built from
// track types, a sequence builder whose a_3 collects the items.
package l2;

public class r_2 {
    public Object a_3;
    public Object b;

    public r_2(int kind) {
    }

    public r_2(I2.V0_2 trackTypes) {
        a_3 = new I2.S_2(4);
        b = trackTypes;
    }
}
