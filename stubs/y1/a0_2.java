// Stand-in for the transformer's export summary (outside code): its state (m).
package y1;

public class a0_2 {
    public int m = 1;
}
