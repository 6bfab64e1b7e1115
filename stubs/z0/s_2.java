// Stand-in for the RTSP exception for an unsupported UDP transport (outside code).
package z0;

public final class s_2 extends D0.Q_2 {
    public s_2(String message) {
        super(message);
    }
}
