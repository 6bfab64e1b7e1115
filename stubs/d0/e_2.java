// Stand-in for the player's audio attributes (outside code): content type, flags and usage; b() is the framework form.
package d0;

import android.media.AudioAttributes;

public class e_2 {
    public static final e_2 i = new e_2(0, 0, 1);
    public final int a;
    public final int c;
    public final int d;

    public e_2(int contentType, int flags, int usage) {
        a = contentType;
        c = flags;
        d = usage;
    }

    public AudioAttributes b() {
        return new AudioAttributes.Builder().setContentType(a).setFlags(c).setUsage(d).build();
    }
}
