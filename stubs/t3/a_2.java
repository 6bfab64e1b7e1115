// Stand-in for a permission request holder (outside code): the listener of its result (b).
package t3;

public class a_2 {
    public final PermissionListener b;

    public a_2(PermissionListener listener) {
        b = listener;
    }
}
