// Stand-in for the media library's assertion helpers (outside code): only the members this app calls.
package a;

public final class a_2 {
    public static void h(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void x(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static <T> T p(T reference, String message) {
        return java.util.Objects.requireNonNull(reference, message);
    }

    /** A generated API's error reply: code, message and details. */
    public static java.util.ArrayList f0(R3.n_2 error) {
        java.util.ArrayList reply = new java.util.ArrayList(3);
        reply.add(error.a);
        reply.add(error.getMessage());
        reply.add(error.b);
        return reply;
    }
}
