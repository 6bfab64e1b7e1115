// Stand-in for the emoji font config factory (outside code): the context it looks up the provider with.
package G2;

import android.content.Context;

public class a_2 {
    public final Context b;

    public a_2(Context context) {
        b = context;
    }
}
