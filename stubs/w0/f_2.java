// Stand-in for a guarded section (outside code): its lock object (a); b() counts entries.
package w0;

public class f_2 {
    public final Object a = new Object();
    public int entries;

    public void b() {
        entries++;
    }
}
