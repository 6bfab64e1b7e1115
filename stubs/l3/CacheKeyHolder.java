// Stand-in for a holder of a cache key and its writer (outside code): only the members this app calls.
package l3;

import T1.OptionalValue;

public final class CacheKeyHolder {
    public OptionalValue a;
    public Runnable b;
    public Integer c;

    public Integer a() {
        return c;
    }
}
