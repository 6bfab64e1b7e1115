/*
 * Checks that ImagePickerHelper, built from a kind number and a target, forwards each call to what
 * that kind selects. The cases are menu callbacks to a toolbar and window, frame events to a
 * relay's executor, stream attach and detach, and handler and state creation. They also cover
 * database replies, a DRM key callback and an edit text helper. Proxies and overrides log calls as
 * strings, so each test compares exactly what reached the targets and in which order.
 */
package imagepicker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerHelperRolesTest {
    /**
     * Log shared by the recorder proxies and the window overrides, cleared between sections.
     */
    private final List<String> calls = new ArrayList<>();

    // Records each call as name[args].
    private <T> T recorder(Class<T> type, Object answer) {
        // Every method of the interface lands here and gets answer back as is, so answer must fit
        // the return type of each method called; null fits void methods.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, m, args) -> {
                    calls.add(m.getName() + Arrays.toString(args == null ? new Object[0] : args));
                    return answer;
                }));
    }

    @Test
    public void menuCallbacksReachToolbarAndWindow() {
        o.l menu = new o.l();
        MenuItem item = new RoboMenuItem(7);
        // An array, so the anonymous window reads a value the test changes between calls.
        boolean[] prepare = {true};
        k.v_2 window = new k.v_2() {
            public void onPanelClosed(int id, o.l m) { calls.add("closed " + id); }
            public boolean onPreparePanel(int id, View v, o.l m) { calls.add("prepare " + id); return prepare[0]; }
            public boolean onMenuOpened(int id, o.l m) { calls.add("opened " + id); return true; }
        };
        // Calls the window passes on to its own callback reach the recorder, which answers true.
        window.a = recorder(Window.Callback.class, true);
        Toolbar toolbar = new Toolbar();
        toolbar.a = new ActionMenuView();
        toolbar.a.G = new p.h_2();
        k.ToolbarActionBar bar = new k.ToolbarActionBar();
        bar.a = toolbar;
        bar.b = window;
        toolbar.V = new k.J_2(bar);
        ImagePickerHelper barCallback = new ImagePickerHelper(11, new k.K_2(bar, window));
        toolbar.e0 = barCallback;
        ImagePickerHelper toolbarCallback = new ImagePickerHelper(1, toolbar);
        ImagePickerHelper menuView = new ImagePickerHelper(19, toolbar.a);

        // Kind 11: the panel opens when it prepares, and closes while the overflow shows.
        assertFalse(barCallback.h(menu, item));
        // Of the three calls, the first prepares and opens the panel, and the second only prepares
        // because prepare answers false. The third closes the panel because the overflow shows.
        barCallback.k(menu);
        prepare[0] = false;
        barCallback.k(menu);
        toolbar.a.G.overflowShowing = true;
        barCallback.k(menu);
        assertEquals(List.of("prepare 0", "opened 108", "prepare 0", "closed 108"), calls);

        // Kind 19: a click goes to the toolbar's menu host, then to the window's callback.
        calls.clear();
        // The click goes unhandled until N is set; after that it is handled, counts one selection
        // on the toolbar and reaches the window callback.
        assertFalse(menuView.h(menu, item));
        toolbar.a.N = new T1.e_2(toolbar);
        assertTrue(menuView.h(menu, item));
        assertEquals(1, toolbar.T.selected);
        assertEquals(List.of("onMenuItemSelected[0, " + item + "]"), calls);

        // Kind 19 and the toolbar's kind: a mode change prepares the menu unless the overflow shows.
        calls.clear();
        // Neither of the first two calls prepares the toolbar's menu; the third, with the overflow
        // hidden and prepare answering true, prepares it once.
        menuView.k(menu);
        toolbar.a.I = toolbarCallback;
        menuView.k(menu);
        assertEquals(0, toolbar.T.prepared);
        toolbar.a.G.overflowShowing = false;
        prepare[0] = true;
        menuView.k(menu);
        assertEquals(1, toolbar.T.prepared);
        assertEquals(List.of("closed 108", "prepare 0", "opened 108"), calls);
        // The toolbar's own kind leaves item clicks unhandled.
        assertFalse(toolbarCallback.h(menu, item));
    }

    @Test
    public void frameRelayHandsEventsToItsListenerOnItsExecutor() {
        List<Runnable> queued = new ArrayList<>();
        m0.c0_2 relay = new m0.c0_2();
        // An executor that only queues, so no listener call happens until the test runs the queue
        // itself.
        relay.f = queued::add;
        relay.e = recorder(d0.y0_2.class, null);
        ImagePickerHelper sink = new ImagePickerHelper(0, relay);
        d0.v0_2 error = new d0.v0_2(new IllegalStateException(), 7);

        sink.c(640, 480);
        sink.e(30f);
        sink.d(5000, false);
        assertFalse(relay.u);
        // Only the call passing true sets u.
        sink.d(0, true);
        sink.v();
        sink.a(error);
        sink.j();
        assertTrue(calls.isEmpty());
        assertTrue(relay.u);
        assertEquals(0, relay.t);
        assertEquals(1, relay.q);
        // Running the queue replays six calls in the order they were made; j adds none.
        for (Runnable task : queued) {
            task.run();
        }
        assertEquals(List.of("c[640, 480]", "e[30.0]", "d[5000, false]", "d[0, true]", "v[]", "a[" + error + "]"),
                calls);
    }

    @Test
    public void streamHandlerAttachesAndDetachesTheSink() {
        List<Object> dart = new ArrayList<>();
        M3.h_2 queue = new M3.h_2();
        // "early" is sent before any sink attaches and "late" after detaching; only events held
        // before attaching and those sent while attached reach dart.
        queue.d("early");
        ImagePickerHelper events = new ImagePickerHelper(9, new i3.g_2(queue));
        events.q(null, new M3.h_2(dart));
        queue.d("live");
        events.u();
        queue.d("late");
        assertEquals(List.of("early", "live"), dart);
        assertEquals(List.of("late"), queue.events);

        M3.h_2 sink = new M3.h_2();
        V3.m_2 listener = new V3.m_2();
        // Kind 3 sets the listener's sink on attach and clears it on detach, counting one update
        // each time.
        ImagePickerHelper kind3 = new ImagePickerHelper(3, listener);
        kind3.q(null, sink);
        assertSame(sink, listener.a);
        assertEquals(1, listener.updates);
        kind3.u();
        assertNull(listener.a);
        assertEquals(2, listener.updates);

        d3.StreamPlugin plugin = new d3.StreamPlugin();
        ImagePickerHelper kind6 = new ImagePickerHelper(6, new d3.f_2(plugin));
        kind6.q(null, sink);
        assertSame(sink, plugin.v);
        kind6.u();
        assertNull(plugin.v);

        // Kind 4 keeps the sink as the helper's own target.
        ImagePickerHelper other = new ImagePickerHelper(4, true);
        other.q(null, sink);
        assertSame(sink, other.target);
        other.u();
        assertNull(other.target);
    }

    @Test
    public void handlerKindsGetAnAsyncMainHandlerOrTheirOwnState() {
        // Kind 5 builds a main looper handler whose sent messages are marked asynchronous; kind 27
        // starts with an empty target and kind 28 with a SparseArray.
        Handler handler = (Handler) new ImagePickerHelper(5).target;
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = Message.obtain();
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());
        assertTrue(((t0.d_2) new ImagePickerHelper(27).target).isEmpty());
        assertTrue(new ImagePickerHelper(28).target instanceof SparseArray);
    }

    @Test
    public void sqliteResultChannelAnswersTheCall() {
        M3.o_2 failed = new M3.o_2();
        HashMap<String, Object> details = new HashMap<>();
        details.put("sql", "SELECT 1");
        // w answers an error with code sqlite_error, the message and the same details map; p
        // answers a plain value.
        new ImagePickerHelper(0, failed).w("no such table", details);
        assertEquals("sqlite_error", failed.errorCode);
        assertEquals("no such table", failed.errorMessage);
        assertSame(details, failed.errorDetails);

        M3.o_2 done = new M3.o_2();
        new ImagePickerHelper(0, done).p(42L);
        assertEquals(42L, done.value);
    }

    @Test
    public void drmCallbackAnswersWithItsKeyOnly() {
        byte[] key = {1, 2};
        ImagePickerHelper drm = new ImagePickerHelper(key);
        // The callback answers with the key array itself, while the other request kind throws.
        assertSame(key, drm.l(UUID.randomUUID(), new s0.r_2()).a);
        assertThrows(UnsupportedOperationException.class, () -> drm.g(new s0.t_2()));
    }

    @Test
    public void editTextHelperAddsWatcherAndSharesOneFactory() {
        EditText view = new EditText(RuntimeEnvironment.getApplication());
        x1.m_2 helper = (x1.m_2) new ImagePickerHelper(view).target;
        // The factory is read before the second helper is built, and the same instance remains
        // after it.
        U.a_2 factory = U.a_2.b;
        new ImagePickerHelper(new EditText(RuntimeEnvironment.getApplication()));
        assertSame(factory, U.a_2.b);
        assertSame(view, helper.a);
        // The watcher added to the view is the helper's own.
        assertTrue(shadowOf(view).getWatchers().contains(helper.b));
    }
}
