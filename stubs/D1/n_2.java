// Stand-in for the Flutter text input plugin's input target (outside code): kind, client id and type.
package D1;

public class n_2 {
    public final int kind;
    public final int a;
    public final int b;

    public n_2(int kind, int client, int type) {
        this.kind = kind;
        a = client;
        b = type;
    }
}
