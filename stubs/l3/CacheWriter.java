// Stand-in for a cache writer (outside code): only the members this app calls.
package l3;

public final class CacheWriter {
    public boolean a;

    public boolean j() {
        return a;
    }
}
