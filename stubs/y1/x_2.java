// Stand-in for an edited media item sequence (outside code): its items (a_3).
package y1;

public class x_2 {
    public final I2.I0_2 a_3;

    public x_2(l2.r_2 builder) {
        a_3 = ((I2.S_2) builder.a_3).g();
    }
}
