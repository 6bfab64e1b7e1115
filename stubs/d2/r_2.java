// Stand-in for WorkManager's worker wrapper (outside code): the work spec it runs.
package d2;

public class r_2 {
    public l2.o_2 c;

    public r_2(l2.o_2 spec) {
        c = spec;
    }
}
