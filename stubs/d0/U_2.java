// Stand-in for the media library's parser exception (outside code): only the members this app calls.
package d0;

import java.io.IOException;

public class U_2 extends IOException {
    public U_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static U_2 b(String message, Throwable cause) {
        return new U_2(message, cause);
    }
}
