// Stand-in for a state holder (outside code): its callbacks.
package z0;

public class f_2 {
    public final w3.a_2 c;

    public f_2(w3.a_2 callbacks) {
        c = callbacks;
    }
}
