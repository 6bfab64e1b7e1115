// Stand-in for the image picker's Exif copier (outside code): copies the capture tags and saves them.
package G2;

import android.media.ExifInterface;

import java.io.IOException;

public class e_2 {
    static final String[] TAGS = {
        ExifInterface.TAG_APERTURE_VALUE, ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL,
        ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_FLASH, ExifInterface.TAG_FOCAL_LENGTH,
        ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF, ExifInterface.TAG_GPS_DATESTAMP,
        ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
        ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_PROCESSING_METHOD,
        ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_ISO_SPEED_RATINGS, ExifInterface.TAG_MAKE,
        ExifInterface.TAG_MODEL, ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_WHITE_BALANCE,
    };

    /** Copies each tag the source has to the destination, then saves the destination. */
    public static void f(V.h_2 source, V.h_2 destination) throws IOException {
        for (String tag : TAGS) {
            String value = source.getAttribute(tag);
            if (value != null) {
                destination.setAttribute(tag, value);
            }
        }
        destination.saveAttributes();
    }
}
