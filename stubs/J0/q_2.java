// Stand-in for a media source (outside code): the payload it carries.
package J0;

public class q_2 {
    public d0.q_2 c;

    public q_2(d0.q_2 payload) {
        c = payload;
    }
}
