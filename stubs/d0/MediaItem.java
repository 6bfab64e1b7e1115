// Stand-in for a transformer media item (outside code): its clipping (e) and MIME type (b).
package d0;

public class MediaItem {
    public final B_2 e;
    public final String b;

    public MediaItem(B_2 clipping, String mimeType) {
        e = clipping;
        b = mimeType;
    }

    public MediaItemBuilder a() {
        MediaItemBuilder builder = new MediaItemBuilder();
        builder.d = e.a();
        builder.b = b;
        return builder;
    }
}
