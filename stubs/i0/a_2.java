// Stand-in for the media library's database provider (outside code): only the members this app calls.
package i0;

import android.content.Context;

public final class a_2 {
    public a_2(Context context) {
    }
}
