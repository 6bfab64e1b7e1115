// Stand-in for a cache entry awaiting its key (outside code): only the members this app calls.
package l3;

public final class CacheEntry {
    public CacheKeyHolder f;
    public Runnable e;
}
