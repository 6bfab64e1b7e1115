// Stand-in for the Flutter engine's pressed-key record (outside code): two key codes.
package app.keyevent;

public final class K_2 {
    public final long a;
    public final long b;

    public K_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
