// Stand-in for the transformer's export exception (outside code): its error code.
package y1;

public class M extends Exception {
    public final int a;

    public M(int code) {
        a = code;
    }
}
