// Stand-in for the RTSP client's message listener (outside code): its client (b); keeps the DESCRIBE reply it is
// handed (j).
package l2;

public class e_2 {
    public Object b;
    public r_2 describeReply;

    public e_2(Object client) {
        b = client;
    }

    public void j(r_2 response) {
        describeReply = response;
    }

    public void k() {
    }
}
