// Stand-in for a constraint tracker's listener (outside code): only the members this app calls.
package i2;

public interface ValueListener {
    void a(Object value);
}
