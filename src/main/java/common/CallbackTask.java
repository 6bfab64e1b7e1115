package common;

import app.dispatch.TaskState;

import imagepicker.ImagePickerHelper;

/**
 * Runs one deferred callback chosen by kind: 18 answers the key store's failure, 19 ends a
 * download that timed out, 26 passes the frame relay's end call on to its listener.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                ((M3.o_2) target).error("key_store_failed", "Could not read or store the key", null);
                return;
            case 19: { // cancels the download and interrupts its thread
                TaskState state = (TaskState) target;
                state.cancelled.set(true);
                Thread thread = state.thread;
                if (thread != null) {
                    thread.interrupt();
                }
                return;
            }
            default:
                ((m0.c0_2) ((ImagePickerHelper) target).target).e.v();
        }
    }
}
