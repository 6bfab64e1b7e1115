// Stand-in for the RTSP user credentials (outside code).
package z0;

public final class Credentials {
    public final String a;
    public final String b;

    public Credentials(String username, String password) {
        a = username;
        b = password;
    }
}
