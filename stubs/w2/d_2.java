// Stand-in for the image compress plugin's error reply (outside code).
package w2;

public final class d_2 {
    public static void b(c_2 handler, String code, String message) {
        handler.d.error(code, message, null);
    }
}
