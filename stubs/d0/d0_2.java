// Stand-in for the player interface (outside code): the members the forwarding player overrides.
package d0;

import java.util.List;

public interface d0_2 {
    void B(L_2 item, long positionMs);
    void C(r0_2 parameters);
    int F();
    void G(L_2 item);
    void H(L_2 item);
    void J();
    boolean L();
    void N();
    void O();
    void Q();
    void R(float volume);
    void S(List items);
    void T();
    void a();
    void c(float speed);
    int e();
    void f();
    void g(int repeatMode);
    void h(List items, int index, long positionMs);
    void i(long positionMs);
    void j(boolean value);
    void k(int index);
    void m();
    boolean o();
    void p(boolean playWhenReady);
    void r();
    void stop();
    void t(O metadata);
    void v();
    float w();
    void x();
    boolean z(int command);
}
