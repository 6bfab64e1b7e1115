// Stand-in for the media library's cache exception (outside code): only the members this app calls.
package k0;

import java.io.IOException;

public class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }
}
