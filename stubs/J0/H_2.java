// Stand-in for a media source event sink (outside code): only the method this app calls.
package J0;

public interface H_2 {
    void e(J_2 event);
}
