// Stand-in for a group of library helpers (outside code): argument checks, work ids, the audio manager, and
// the emoji loader's failure callback (P stores the failure in a).
package e0;

import android.content.Context;
import android.media.AudioManager;

public class h_2 {
    public Throwable a;

    public void P(Throwable error) {
        a = error;
    }

    /** The value, when it is neither NaN nor infinite. */
    public static float i(float value, String name) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException(name + " must not be NaN");
        }
        if (Float.isInfinite(value)) {
            throw new IllegalArgumentException(name + " must not be infinite");
        }
        return value;
    }

    /** The generational id of a work spec. */
    public static l2.j_2 y(l2.o_2 spec) {
        return new l2.j_2(spec.a);
    }

    public static AudioManager z(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
