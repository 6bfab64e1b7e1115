// Stand-in for the media library's size (outside code): only the members this app calls.
package g0;

public final class A_2 {
    public final int a_3;
    public final int b;

    public A_2(int width, int height) {
        a_3 = width;
        b = height;
    }
}
