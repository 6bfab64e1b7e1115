// Stand-in for the Flutter text input client's configuration (outside code).
package L3;

public class p_2 {
    /** Autofill configuration; its d is the autofill editing state. */
    public l2.i_2 j;
}
