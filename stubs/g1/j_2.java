// Stand-in for the transport stream's program map reader (outside code): its extractor (a) and program id (b).
package g1;

public class j_2 {
    public final s1.C_2 a;
    public final int b;

    public j_2(s1.C_2 extractor, int pid) {
        a = extractor;
        b = pid;
    }
}
