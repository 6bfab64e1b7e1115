// Stand-in for the media session's custom command (outside code): only the members this app calls.
package w1;

import android.os.Bundle;

public final class q0_2 {
    public final String a;

    public q0_2(String customAction, Bundle extras) {
        a = customAction;
    }
}
