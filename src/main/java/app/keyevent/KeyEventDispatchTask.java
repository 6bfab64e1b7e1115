package app.keyevent;

import android.view.KeyEvent;

import java.lang.Runnable;

/**
 * Deferred call into the embedder with false, the record's b, the stored timestamp and the key
 * event's own event time.
 */
public final class KeyEventDispatchTask implements Runnable {
    public final D_2 embedder;
    public final KeyEvent keyEvent;
    public final K_2 pendingRecord;
    public final long timestamp;

    public KeyEventDispatchTask(D_2 keyEmbedder, K_2 pendingRecord, long timestamp, KeyEvent keyEvent) {
        this.embedder = keyEmbedder;
        this.pendingRecord = pendingRecord;
        this.timestamp = timestamp;
        this.keyEvent = keyEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.embedder.b(false, this.pendingRecord.b, this.timestamp, this.keyEvent.getEventTime());
    }
}
