// Stand-in for the edited media item builder (outside code): media item (a) and duration in us (b).
package y1;

public class EditedItemBuilder {
    public d0.MediaItem a;
    public long b;

    public EditedItemBuilder(d0.MediaItem item, long durationUs) {
        a = item;
        b = durationUs;
    }
}
