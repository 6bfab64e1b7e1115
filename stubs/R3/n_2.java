// Stand-in for the Flutter error of a generated API (outside code): code (a), message, details (b).
package R3;

public class n_2 extends RuntimeException {
    public final String a;
    public final Object b;

    public n_2(String code, String message, Object details) {
        super(message);
        a = code;
        b = details;
    }
}
