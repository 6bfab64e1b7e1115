// Stand-in for the media player interface (outside code): no member is called through it.
package androidx.media3.exoplayer;

public interface ExoPlayer {
}
