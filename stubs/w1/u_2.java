// Stand-in for a session player task (outside code).
package w1;

public interface u_2 {
    void a(o0_2 player);
}
