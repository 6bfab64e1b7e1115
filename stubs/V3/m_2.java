// Stand-in for a plugin's event listener (outside code): a is its sink; a() counts the updates.
package V3;

public class m_2 {
    public M3.h_2 a;
    public int updates;

    /** The sink changed. */
    public void a() {
        updates++;
    }
}
