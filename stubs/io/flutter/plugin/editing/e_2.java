// Stand-in for the Flutter embedding's listenable editing state (outside code): the state and its listeners.
package io.flutter.plugin.editing;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public L3.r_2 state;
    public final List<h_2> listeners = new ArrayList<>();

    public e_2(L3.r_2 state, View view) {
        this.state = state;
    }

    public void a(h_2 listener) {
        listeners.add(listener);
    }

    public void e(h_2 listener) {
        listeners.remove(listener);
    }

    public void f(L3.r_2 newState) {
        state = newState;
    }
}
