// Stand-in for a session's pending frame request (outside code): the request and its pipeline.
package w1;

public class y_2 {
    public Object a;
    public final C_2 b;

    public y_2(Object request, C_2 pipeline) {
        a = request;
        b = pipeline;
    }
}
