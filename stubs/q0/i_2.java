// Stand-in for the media player's DASH segment index (outside code).
package q0;

public interface i_2 {
    boolean x();

    long A();

    long o(long timeUs, long periodDurationUs);

    long G(long periodDurationUs, long nowUnixTimeUs);

    long f(long timeUs, long periodDurationUs);

    long i(long segmentNum, long periodDurationUs);

    long s(long periodDurationUs, long nowUnixTimeUs);

    long b(long segmentNum);

    long E(long periodDurationUs);

    r0.j_2 t(long segmentNum);
}
