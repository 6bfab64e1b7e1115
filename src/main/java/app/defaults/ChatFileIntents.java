package app.defaults;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import content.FileProviderBase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

/**
 * Builds the view intent that opens a chat file in another app through the app's file provider.
 */
public final class ChatFileIntents {
    private ChatFileIntents() {}

    /** Fails when the file is not there or lies outside the provider's folders. */
    public static Intent openFileIntent(Context context, String path, String fileName) throws IOException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        Uri uri = FileProviderBase.getUriForFile(context, context.getPackageName() + ".chatfileprovider", file);
        // The MIME type comes from the given name, or from the file's own name when none is given.
        String type = URLConnection.guessContentTypeFromName(fileName.isEmpty() ? file.getName() : fileName);
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
