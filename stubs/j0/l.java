// Stand-in for the media library's data source exception (outside code): only the members this app calls.
package j0;

import java.io.IOException;

public class l extends IOException {
    public l(String message) {
        super(message);
    }
}
