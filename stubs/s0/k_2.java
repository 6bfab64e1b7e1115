// Stand-in for a media event listener (outside code): only the methods this app calls.
package s0;

public interface k_2 {
    void C(int windowIndex, D0.F_2 periodId, Exception error);

    void H(int windowIndex, D0.F_2 periodId, p_2 loadData);
}
