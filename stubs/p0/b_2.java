// Stand-in for the audio capabilities (outside code): only the members this app calls.
package p0;

import android.content.Context;
import android.media.AudioDeviceInfo;

public final class b_2 {
    public final d0.e_2 b;
    public final AudioDeviceInfo d;

    public b_2(Context context, d0.e_2 attributes, AudioDeviceInfo device) {
        b = attributes;
        d = device;
    }

    public static b_2 c(Context context, d0.e_2 attributes, AudioDeviceInfo device) {
        return new b_2(context, attributes, device);
    }
}
