// Stand-in for the media player implementation (outside code): setters store what getters answer,
// other calls are logged in calls, and getters without a setter answer what a caller put in state.
package n0;

import android.view.SurfaceHolder;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class B_2 implements ExoPlayer {
    public final List<List<Object>> calls = new ArrayList<>();
    public final Map<String, Object> state = new HashMap<>();
    public Object S;
    public final o0.e_2 F = new o0.e_2();
    public L3.ObservableSet z = new L3.ObservableSet();
    public int W;
    public int X;
    public boolean Y;
    public f0_2 D0_3;
    public int E0;
    public long F0;
    public List C = new ArrayList();
    public d0.j0_2 B;
    public boolean V;
    public d0.Z_2 d0_3;
    public f0.c_2 s0;
    public long A0;
    public long B0;
    public long z0;
    public float p0;
    public d0.O e0;
    public int U;
    public d0.D0_2 y0;
    private d0.r0_2 trackSelectionParameters;
    private d0.X_2 playbackParameters;

    /**
     * Each logged call records its name and arguments and changes no state, so no getter reflects
     * it, unlike the player, which acts on these calls.
     */
    private void log(Object... call) {
        calls.add(Arrays.asList(call));
    }

    private <T> T get(String name, T fallback) {
        return (T) state.getOrDefault(name, fallback);
    }

    public void Y0() {
    }

    public void W0(f0_2 info, int reason, boolean discontinuity, int discontinuityReason, long positionUs,
            int itemIndex, boolean repeatCurrent) {
        D0_3 = info;
        log("W0", info, reason, discontinuity, discontinuityReason, positionUs, itemIndex, repeatCurrent);
    }

    public void R(float volume) {
        p0 = volume;
    }

    public void t(d0.O metadata) {
        e0 = metadata;
    }

    public void g(int repeatMode) {
        U = repeatMode;
    }

    public void C(d0.r0_2 parameters) {
        trackSelectionParameters = parameters;
    }

    /**
     * Stays null until C is called, unlike the player, which always answers default parameters.
     */
    public d0.r0_2 z0() {
        return trackSelectionParameters;
    }

    public void P0(d0.X_2 parameters) {
        playbackParameters = parameters;
    }

    /**
     * Stays null until P0 is called, unlike the player, which starts with default playback
     * parameters.
     */
    public d0.X_2 v0() {
        return playbackParameters;
    }

    /**
     * The stored listeners are never told of any change, because no setter here notifies them,
     * unlike the player.
     */
    public void H0(d0.b0_2 listener) {
        z.e(listener);
    }

    public void B(d0.L_2 item, long position) { log("B", item, position); }
    public void G(d0.L_2 item) { log("G", item); }
    public void H(d0.L_2 item) { log("H", item); }
    public void S(List items) { log("S", items); }
    public void h(List items, int index, long position) { log("h", items, index, position); }
    public void b0(int index, List items) { log("b0", index, items); }
    public void F0(int from, int to, int newIndex) { log("F0", from, to, newIndex); }
    public void I0(int from, int to) { log("I0", from, to); }
    public void L0(int from, int to, List items) { log("L0", from, to, items); }
    public void W(int index, long position, boolean repeatCurrent) { log("W", index, position, repeatCurrent); }
    public void X(long position, int command) { log("X", position, command); }
    public void S0(SurfaceHolder holder) { log("S0", holder); }
    public void c(float value) { log("c", value); }
    public void p(boolean value) { log("p", value); }
    public void j(boolean value) { log("j", value); }
    public void k(int value) { log("k", value); }
    public void J() { log("J"); }
    public void N() { log("N"); }
    public void O() { log("O"); }
    public void Q() { log("Q"); }
    public void T() { log("T"); }
    public void V() { log("V"); }
    public void a() { log("a"); }
    public void f() { log("f"); }
    public void m() { log("m"); }
    public void r() { log("r"); }
    public void v() { log("v"); }
    public void x() { log("x"); }
    public void stop() { log("stop"); }

    public boolean z(int command) { return get("z" + command, false); }
    public int F() { return get("F", 0); }
    public int e() { return get("e", 0); }
    public int k0() { return get("k0", 0); }
    public int l0() { return get("l0", 0); }
    public int m0() { return get("m0", 0); }
    public int n0() { return get("n0", 0); }
    public long g0() { return get("g0", 0L); }
    public long i0() { return get("i0", 0L); }
    public long o0() { return get("o0", 0L); }
    public long y0() { return get("y0", 0L); }
    public long t0() { return get("t0", 0L); }
    public boolean K() { return get("K", false); }
    public boolean M() { return get("M", false); }
    public boolean P() { return get("P", false); }
    public boolean U() { return get("U", false); }
    public boolean A0() { return get("A0", false); }
    public boolean o() { return get("o", false); }
    public d0.m0_2 q0() { return get("q0", null); }
    public d0.t0_2 r0() { return get("r0", null); }
}
