// Stand-in for the media session's sequenced future manager (outside code): only the members this app calls.
package C3;

/** g issues the next sequence number (u) for a command whose result is given when the controller closes (a). */
public final class G_2 {
    public int u;
    public Object a;

    public G_2 g(Object resultWhenClosed) {
        a = resultWhenClosed;
        u++;
        return this;
    }
}
