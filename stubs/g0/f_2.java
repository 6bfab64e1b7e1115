// Stand-in for a media utility (outside code): closes a closeable.
package g0;

public final class f_2 {
    public static void h(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
