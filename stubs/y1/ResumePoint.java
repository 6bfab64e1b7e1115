// Stand-in for the transformer's resume metadata (outside code): last sync sample time (c) and duration (a_3) in us.
package y1;

public class ResumePoint {
    public final long c;
    public final long a_3;

    public ResumePoint(long lastSyncSampleUs, long durationUs) {
        c = lastSyncSampleUs;
        a_3 = durationUs;
    }
}
