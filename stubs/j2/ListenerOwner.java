// Stand-in for a constraint tracker holding its current state (outside code): only the members this app calls.
package j2;

public class ListenerOwner {
    public Object e;
    /** Told of each new state (DispatchTask case 3 walks a copy of them). */
    public final java.util.List<i2.ValueListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
}
