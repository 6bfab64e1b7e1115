package hotupdate;

import app.media.cache.RtspResponseTask;

import java.util.Map;

import progress.ProgressListener;

/** Progress listener that posts each event to the hot update plugin's event sink on its main handler. */
public final class HotUpdateProgressForwarder implements ProgressListener {
    public final HotUpdatePlugin plugin;

    public HotUpdateProgressForwarder(HotUpdatePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onProgress(Map<String, Object> event) {
        plugin.mainHandler.post(new RtspResponseTask(19, plugin, event));
    }
}
