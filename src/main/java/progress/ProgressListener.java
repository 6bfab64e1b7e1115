package progress;

import java.util.Map;

/** Receives hot update progress events (patchId, phase, received, total). */
public interface ProgressListener {
    void onProgress(Map<String, Object> event);
}
