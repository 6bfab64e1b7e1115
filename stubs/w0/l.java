// Stand-in for a condition (outside code): d() counts the signals.
package w0;

public class l {
    public int signals;

    public void d() {
        signals++;
    }
}
