// Stand-in for an edited media item (outside code): its media item (a_3) and duration in us (d).
package y1;

public class w_2 {
    public final d0.MediaItem a_3;
    public final long d;

    public w_2(EditedItemBuilder builder) {
        a_3 = builder.a;
        d = builder.b;
    }

    /** Whether the item is an image. */
    public static boolean d(Object mediaItem) {
        return mediaItem instanceof d0.MediaItem && ((d0.MediaItem) mediaItem).b != null
                && ((d0.MediaItem) mediaItem).b.startsWith("image/");
    }

    public EditedItemBuilder a() {
        return new EditedItemBuilder(a_3, d);
    }
}
