// Stand-in for the audio capabilities receiver (outside code): only the members this app calls.
package m0;

import android.content.Context;

public final class T_2 {
    public Context a;
    public Object i;
    public Object j;
    public p0.b_2 k;

    public void a(p0.b_2 capabilities) {
        k = capabilities;
    }
}
