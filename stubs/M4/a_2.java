// Stand-in for a plugin's reply runnable (outside code): kind 0 answers the boolean.
package M4;

public final class a_2 implements Runnable {
    public final M3.o_2 a;
    public final boolean b;

    public a_2(M3.o_2 result, boolean value, int kind) {
        a = result;
        b = value;
    }

    @Override
    public void run() {
        a.success(Boolean.valueOf(b));
    }
}
