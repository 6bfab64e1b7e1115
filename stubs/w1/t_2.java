// Stand-in for the session's controller info (outside code): its controller (a) and callback (d).
package w1;

public class t_2 {
    public x1.n_2 a;
    public s_2 d;
}
