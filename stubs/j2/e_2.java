// Stand-in for WorkManager's constraint tracker (outside code): a() reads the state it holds.
package j2;

public class e_2 extends ListenerOwner {
    public Object a() {
        return e;
    }
}
