/*
 * Tests the key-event path. A responder sends key-down events as maps over a channel and answers
 * from the channel's reply. Replies from the embedder arrive as byte buffers that decode to
 * booleans. A dispatch task packs event fields into a long array for the embedder.
 */
package app.keyevent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.support.v4.media.session.o_2;
import android.view.KeyEvent;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyEventsTest {
    @Test
    public void keyDownIsAnsweredByTheFrameworkAndOtherActionsAnswerFalse() {
        l2.i_2 channel = new l2.i_2();
        o_2 responder = new o_2(new C3.E_2(), new L3.b_2(channel));
        List<Boolean> answers = new ArrayList<>();
        // A key down is sent as a map with type "keydown" and the key code, and is answered only
        // when the channel replies.
        responder.M(new KeyEvent(0L, 5L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0), answers::add);
        Map<?, ?> sent = (Map<?, ?>) channel.f;
        assertEquals("keydown", sent.get("type"));
        assertEquals(KeyEvent.KEYCODE_A, sent.get("keyCode"));
        channel.g.P(Map.of("handled", true));
        // The reply's handled flag answers the first event. ACTION_MULTIPLE answers false without
        // any reply, giving [true, false].
        responder.M(new KeyEvent(0L, 5L, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2), answers::add);
        assertEquals(Arrays.asList(true, false), answers);
    }

    @Test
    public void embedderRepliesReachTheResponder() {
        List<Boolean> handled = new ArrayList<>();
        KeyEmbedderReplyHandler reply = new KeyEmbedderReplyHandler(handled::add);
        // A buffer holding 1 means handled. Empty and null buffers both mean not handled.
        reply.a(ByteBuffer.wrap(new byte[] {1}));
        reply.a(ByteBuffer.allocate(0));
        reply.a(null);
        assertEquals(Arrays.asList(true, false, false), handled);

        D_2 embedder = new D_2();
        new KeyEventDispatchTask(embedder, new K_2(11L, 22L), 33L,
                new KeyEvent(7L, 9L, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0)).run();
        // The sent array holds 0, the second K_2 value 22, the 33 argument and the event time 9.
        // Neither 11 nor the down time 7 appears.
        assertArrayEquals(new long[] {0, 22, 33, 9}, embedder.sent.get(0));
    }
}
