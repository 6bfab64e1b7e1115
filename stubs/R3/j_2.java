// Stand-in for a small holder of the libraries (outside code): one value in b.
package R3;

public class j_2 {
    public Object b;

    public j_2(Object value) {
        b = value;
    }
}
