// Stand-in for the transport stream's section payload reader (outside code).
package s1;

public interface z_2 {
    void b(g0.z_2 data);

    void d(g0.L_2 adjuster, L0.q_2 output, D1.B_2 idGenerator);
}
