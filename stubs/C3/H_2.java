// Stand-in for the key event responder (outside code).
package C3;

import android.view.KeyEvent;

public interface H_2 {
    void M(KeyEvent keyEvent, F_2 callback);
}
