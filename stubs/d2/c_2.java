// Stand-in for WorkManager's execution listener (outside code): only the method this app calls.
package d2;

public interface c_2 {
    void b(l2.j_2 id, boolean reschedule);
}
