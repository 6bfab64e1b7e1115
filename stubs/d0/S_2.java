// Stand-in for the media library's MIME types (outside code): the audio encoding of a MIME type.
package d0;

import android.media.AudioFormat;

public class S_2 {
    /** The encoding for an audio MIME type, ENCODING_INVALID (0) when it has none. */
    public static int c(String mimeType, String codecs) {
        switch (mimeType) {
            case "audio/mpeg": return AudioFormat.ENCODING_MP3;
            case "audio/mp4a-latm": return AudioFormat.ENCODING_AAC_LC;
            case "audio/ac3": return AudioFormat.ENCODING_AC3;
            case "audio/eac3": return AudioFormat.ENCODING_E_AC3;
            case "audio/eac3-joc": return AudioFormat.ENCODING_E_AC3_JOC;
            case "audio/ac4": return AudioFormat.ENCODING_AC4;
            case "audio/vnd.dts": return AudioFormat.ENCODING_DTS;
            case "audio/vnd.dts.hd": return AudioFormat.ENCODING_DTS_HD;
            case "audio/true-hd": return AudioFormat.ENCODING_DOLBY_TRUEHD;
            case "audio/opus": return AudioFormat.ENCODING_OPUS;
            default: return AudioFormat.ENCODING_INVALID;
        }
    }
}
