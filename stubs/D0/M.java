// Stand-in for an RTSP response (outside code): status (a_3), headers (b) and body (c).
package D0;

public final class M {
    public int a_3;
    public Object b;
    public Object c;
}
