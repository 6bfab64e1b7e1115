// Stand-in for the media session compat token (outside code): the framework token (a) and the extra session binder (b).
package android.support.v4.media.session;

public class MediaSessionCompat$Token {
    public final Object a;
    public final j_2 b;

    public MediaSessionCompat$Token(Object token, j_2 extraSession) {
        a = token;
        b = extraSession;
    }
}
