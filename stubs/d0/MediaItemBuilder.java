// Stand-in for the media item builder (outside code).
package d0;

public class MediaItemBuilder {
    public ClippingBuilder d;
    public String b;

    public MediaItem a() {
        return new MediaItem(new B_2(d), b);
    }
}
