// Stand-in for the OpenID failure (outside code).
package F2;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
