// Stand-in for the transport stream's program map reader (outside code): its program id (b).
package g1;

public class j_2 {
    public final int b;

    public j_2(s1.C_2 extractor, int pid) {
        b = pid;
    }
}
