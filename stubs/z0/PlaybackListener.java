// Stand-in for the RTSP playback event listener (outside code).
package z0;

import java.util.List;

public interface PlaybackListener {
    void e(long startPositionUs, List<?> trackTimings);
}
