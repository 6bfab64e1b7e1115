/*
 * Mutable per-task state: a cancel flag and the worker thread while the task runs.
 */
package app.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskState {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public volatile Thread thread = null;
}
