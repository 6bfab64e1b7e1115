// Stand-in for the media library's least-recently-used cache evictor (outside code).
package k0;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public final class p_2 {
    private final long maxBytes;

    public p_2(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    // Deletes the least recently used entries until the folder fits in maxBytes.
    void evict(File[] entries) {
        Arrays.sort(entries, Comparator.comparingLong(File::lastModified));
        long total = 0L;
        for (File entry : entries) total += entry.length();
        for (int i = 0; i < entries.length && total > maxBytes; i++) {
            total -= entries[i].length();
            entries[i].delete();
        }
    }
}
