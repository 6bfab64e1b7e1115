// Stand-in for library helper functions (outside code): the emoji font lookup and the session task forwarder.
package c2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class x_2 {
    // The emoji font provider's config, or null when no provider answers the font action.
    public static S.p_2 h(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            if (info.providerInfo != null) {
                return new S.p_2(new S.o_2());
            }
        }
        return null;
    }

    public static void C(w1.o0_2 output, w1.u_2 task) {
        task.a(output);
    }
}
