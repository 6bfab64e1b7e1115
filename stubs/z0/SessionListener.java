// Stand-in for the RTSP session info listener (outside code).
package z0;

public interface SessionListener {
    void f(String message, Throwable cause);
}
