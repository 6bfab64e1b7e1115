// Stand-in for the RTSP Session header value (outside code): the session id (c) and its timeout in ms (b).
package z0;

public final class SessionHeader {
    public final Object c;
    public final long b;

    public SessionHeader(String sessionId, long timeoutMs) {
        c = sessionId;
        b = timeoutMs;
    }
}
