package K4;

import app.media.cache.RtspResponseTask;

import hotupdate.HotUpdatePlugin;

import java.util.Map;

import progress.ProgressListener;

/** Progress listener; kind 2 posts each event to the hot update plugin's event sink on its main handler. */
public final class o_2 implements ProgressListener {
    public final int kind;
    public final Object target;

    public o_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgress(Map<String, Object> event) {
        HotUpdatePlugin plugin = (HotUpdatePlugin) target;
        plugin.mainHandler.post(new RtspResponseTask(19, plugin, event));
    }
}
