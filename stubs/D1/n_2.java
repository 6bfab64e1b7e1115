// Stand-in for the Flutter text input plugin's input target (outside code): client id and type.
package D1;

public class n_2 {
    public final int a;
    public final int b;

    public n_2(int kind, int client, int type) {
        a = client;
        b = type;
    }
}
