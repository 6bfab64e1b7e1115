package app.platform;

import M3.q_2;

import java.util.ArrayList;

public final class PendingBooleanResults {
    public boolean value;
    public final ArrayList delegates = new ArrayList();

    // Stores the value, answers every waiting result with it and forgets them.
    public final void complete(boolean value) {
        this.value = value;
        ArrayList pending = this.delegates;
        int size = pending.size();
        int i = 0;
        while (i < size) {
            Object delegate = pending.get(i);
            i++;
            ((q_2) delegate).success(Boolean.valueOf(value));
        }
        // Clearing stops a later complete call from answering these same results a second time.
        pending.clear();
    }
}
