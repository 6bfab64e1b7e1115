// Stand-in for the video frame processing exception (outside code): only the members this app calls.
package d0;

public final class v0_2 extends Exception {
    public final long a;

    public v0_2(Throwable cause, long presentationTimeUs) {
        super(cause);
        a = presentationTimeUs;
    }

    public static v0_2 a(Exception cause, long presentationTimeUs) {
        return new v0_2(cause, presentationTimeUs);
    }
}
