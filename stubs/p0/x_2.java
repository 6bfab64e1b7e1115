// Stand-in for the audio sink (outside code): only the members this app calls.
package p0;

public final class x_2 {
    public m0.T_2 h;
}
