// Stand-in for the GL failure (outside code).
package g0;

public class q_2 extends Exception {
    public q_2(String message) {
        super(message);
    }
}
