// Stand-in for the media library's Util (outside code): SDK level, time units and audio encoding tables.
package g0;

import android.media.AudioFormat;
import android.os.Build;

public final class M {
    public static final int a_3 = Build.VERSION.SDK_INT;

    /** Milliseconds to microseconds; the unset time stays unset. */
    public static long R(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    /** Microseconds to milliseconds; the unset time stays unset. */
    public static long i0(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** The API level that introduced an audio encoding. */
    public static int s(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT: case AudioFormat.ENCODING_PCM_16BIT:
                return 3;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED: case AudioFormat.ENCODING_PCM_32BIT:
                return 31;
            case AudioFormat.ENCODING_PCM_FLOAT: case AudioFormat.ENCODING_AC3: case AudioFormat.ENCODING_E_AC3: case AudioFormat.ENCODING_DTS:
            case AudioFormat.ENCODING_DTS_HD:
                return 21;
            case AudioFormat.ENCODING_IEC61937:
                return 24;
            case AudioFormat.ENCODING_DOLBY_TRUEHD:
                return 25;
            case AudioFormat.ENCODING_MP3: case AudioFormat.ENCODING_AAC_LC: case AudioFormat.ENCODING_AAC_HE_V1:
            case AudioFormat.ENCODING_AAC_HE_V2: case AudioFormat.ENCODING_AAC_ELD: case AudioFormat.ENCODING_AAC_XHE:
            case AudioFormat.ENCODING_AC4: case AudioFormat.ENCODING_E_AC3_JOC:
                return 28;
            case AudioFormat.ENCODING_OPUS:
                return 30;
            default:
                return Integer.MAX_VALUE;
        }
    }

    /** The output channel mask for a channel count; 0 when there is none. */
    public static int t(int channelCount) {
        int[] masks = {0, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.CHANNEL_OUT_STEREO, 28, AudioFormat.CHANNEL_OUT_QUAD,
                220, AudioFormat.CHANNEL_OUT_5POINT1, 1276, AudioFormat.CHANNEL_OUT_7POINT1_SURROUND};
        return channelCount > 0 && channelCount < masks.length ? masks[channelCount] : 0;
    }
}
