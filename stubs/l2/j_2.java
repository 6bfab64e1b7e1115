// Stand-in for WorkManager's generational work id (outside code): the work spec id.
package l2;

public final class j_2 {
    public final String a;

    public j_2(String id) {
        a = id;
    }
}
