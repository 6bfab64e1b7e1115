// Stand-in for the Flutter embedding's text input plugin (outside code): the fields the editing calls touch.
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class h_2 {
    public final View a;
    public final InputMethodManager b;
    /** The current input target; null once its session ended. */
    public D1.n_2 e;
    public L3.p_2 f;
    /** The autofill configuration of the current client. */
    public l2.i_2 g;
    public e_2 h;
    /** A restart of input is pending. */
    public boolean i;
    public Rect l;
    public L3.r_2 n;
    public boolean o;

    public h_2(View view) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        h = new e_2(null, view);
    }

    /** Ends the current input session. */
    public void d() {
        e = null;
    }

    /** Takes the client's autofill configuration. */
    public void e(L3.p_2 configuration) {
        g = configuration.j;
    }
}
