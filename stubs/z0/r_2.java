// Stand-in for a manager (outside code): its host, saved flag and how often it was asked to update.
package z0;

public class r_2 {
    public m_2 d;
    public boolean I;
    public int j;

    public r_2(m_2 host) {
        d = host;
    }

    public void i() {
        j++;
    }
}
