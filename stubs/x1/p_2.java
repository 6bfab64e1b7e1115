// Stand-in for a media session's remote user (outside code): package name (a), pid (b), uid (c).
package x1;

public class p_2 {
    public final String a;
    public final int b;
    public final int c;

    public p_2(String packageName, int pid, int uid) {
        a = packageName;
        b = pid;
        c = uid;
    }
}
