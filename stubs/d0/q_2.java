// Stand-in for the media format (outside code): codecs (k), sample MIME type (n), channel count (F), sample rate (G), frame rate (y).
package d0;

public class q_2 {
    public String k;
    public String n;
    public int F = -1;
    public int G = -1;
    public float y = -1;
}
