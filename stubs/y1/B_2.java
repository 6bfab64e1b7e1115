// Stand-in for the transformer's editing metrics collector (outside code): builds the framework's editing events.
package y1;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;
import android.os.SystemClock;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collection;

public class B_2 {
    // Export error codes to the framework's editing error codes.
    public static final SparseIntArray f = new SparseIntArray();

    static {
        int[] pairs = {1001, 2, 2000, 3, 2001, 4, 2002, 5, 2004, 6, 2005, 7, 2006, 8, 2007, 9, 2008, 10,
            3001, 11, 3002, 12, 3003, 13, 4001, 14, 4002, 15, 4003, 16, 5001, 17, 6001, 18, 7001, 19};
        for (int i = 0; i < pairs.length; i += 2) {
            f.put(pairs[i], pairs[i + 1]);
        }
    }

    public final A_2 e;
    private final long created = SystemClock.elapsedRealtime();

    public B_2(A_2 reporter) {
        e = reporter;
    }

    public EditingEndedEvent.Builder a(int finalState) {
        return new EditingEndedEvent.Builder(finalState);
    }

    public void f(EditingEndedEvent.Builder builder, O result, boolean ended) {
        builder.setTimeSinceCreatedMillis(SystemClock.elapsedRealtime() - created);
    }

    // The processed inputs' media item infos.
    public static ArrayList c(Object processedInputs) {
        return new ArrayList((Collection) processedInputs);
    }

    public static MediaItemInfo d(O result) {
        return new MediaItemInfo.Builder().build();
    }
}
