// Stand-in for the install-channel reader (outside code): the channel is the comment of the installed
// APK's ZIP file; null when there is none or the APK cannot be read.
package P1;

import android.content.Context;
import java.util.zip.ZipFile;

public final class a_2 {
    private a_2() {}

    public static String A(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null || comment.isEmpty() ? null : comment;
        } catch (Exception e) {
            return null;
        }
    }
}
