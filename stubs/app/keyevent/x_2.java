// Stand-in for the media transformer's editing-metrics API helper (outside code): forwards to the framework builder.
package app.keyevent;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;

public final class x_2 {
    public static void l(EditingEndedEvent.Builder builder, int progressPercent) {
        builder.setFinalProgressPercent(progressPercent);
    }

    public static void m(EditingEndedEvent.Builder builder, MediaItemInfo input) {
        builder.addInputMediaItemInfo(input);
    }

    public static void u(EditingEndedEvent.Builder builder, MediaItemInfo output) {
        builder.setOutputMediaItemInfo(output);
    }
}
