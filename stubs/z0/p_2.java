// Stand-in for a record (outside code): its key and manager.
package z0;

public class p_2 {
    public String c;
    public r_2 d;

    public p_2(r_2 manager) {
        d = manager;
    }
}
