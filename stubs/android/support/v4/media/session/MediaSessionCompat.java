// Stand-in for the media session compat (outside code): only its token, which holds the framework token (a).
package android.support.v4.media.session;

public class MediaSessionCompat {
    public static final class Token {
        public final Object a;

        public Token(Object token, j_2 extraSession) {
            a = token;
        }
    }
}
