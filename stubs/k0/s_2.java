// Stand-in for the media library's simple cache (outside code): one file per key in its folder.
package k0;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class s_2 {
    private final File dir;
    private final p_2 evictor;

    /**
     * The database provider is ignored; the library's cache keeps its index through it and refuses
     * a second instance on the same folder.
     */
    public s_2(File dir, p_2 evictor, i0.a_2 databaseProvider) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create cache folder " + dir);
        }
        this.dir = dir;
        this.evictor = evictor;
    }

    private File entry(String key) {
        return new File(dir, UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)) + ".exo");
    }

    // The complete cached content for key, or null.
    synchronized File read(String key) {
        File file = entry(key);
        if (!file.isFile()) return null;
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    synchronized File startWrite() throws IOException {
        dir.mkdirs();
        return File.createTempFile("write", ".tmp", dir);
    }

    synchronized void commit(String key, File written) throws IOException {
        File file = entry(key);
        if (!written.renameTo(file)) {
            written.delete();
            throw new b_2("Cannot commit " + key);
        }
        file.setLastModified(System.currentTimeMillis());
        evictor.evict(dir.listFiles((d, name) -> name.endsWith(".exo")));
    }
}
