// Stand-in for WorkManager's constraint tracker (outside code): a() reads the state it holds;
// setState keeps a new state and tells the listeners on the main thread (DispatchTask case 3).
package j2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Objects;

public class e_2 extends ListenerOwner {
    public Object a() {
        return e;
    }

    public void setState(Object state) {
        if (!Objects.equals(e, state)) {
            e = state;
            new Handler(Looper.getMainLooper()).post(new app.dispatch.DispatchTask(3, new ArrayList<>(listeners), this));
        }
    }
}
