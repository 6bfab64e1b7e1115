// Stand-in for the media session compat token (outside code): the framework token (a).
package android.support.v4.media.session;

public class MediaSessionCompat$Token {
    public final Object a;

    public MediaSessionCompat$Token(Object token, j_2 extraSession) {
        a = token;
    }
}
