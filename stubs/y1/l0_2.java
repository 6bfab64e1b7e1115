// Stand-in for the transformer (outside code): the fields the export tasks touch; calls are logged and the answers
// of f(), c() and e() are the fields callers fill.
package y1;

import java.util.ArrayList;
import java.util.Arrays;

public class l0_2 {
    public s1.f_2 r = new s1.f_2();
    public Object t;
    public a0_2 u;
    public Composition v;
    public ResumePoint A;
    public Object q;
    public int y;
    public g0.v_2 h = new g0.v_2();
    public B_2 z;
    public boolean ended;
    public boolean reporting;
    public int progressState;
    public int progress;
    public final ArrayList<Object> calls = new ArrayList<>();

    public static void a(l0_2 transformer) {
        transformer.calls.add("a");
    }

    public static void b(l0_2 transformer) {
        transformer.calls.add("b");
    }

    public void i(Composition composition, a0_2 summary, Object muxer, long offsetUs) {
        calls.add(Arrays.asList("i", composition, summary, muxer, offsetUs));
    }

    public boolean f() {
        return ended;
    }

    public void g() {
        calls.add("g");
    }

    public boolean c() {
        return reporting;
    }

    public int e(app.keyevent.E_2 holder) {
        holder.a = progress;
        return progressState;
    }
}
