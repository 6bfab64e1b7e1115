/*
 * Checks PlayerStateCallback against a shared map of pending boolean replies under id 7. The first
 * output event answers every queued reply with true and removes the callback from the player. A
 * release answers false and removes the entry, but only while the map still holds the same
 * PendingBooleanResults instance.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import M3.o_2;
import java.util.LinkedHashMap;
import org.junit.Test;

public class PlayerReadyStateTest {
    @Test
    public void firstOutputAnswersTrueAndReleaseAnswersFalseOnlyForItsOwnEntry() {
        n0.B_2 player = new n0.B_2();
        PendingBooleanResults ready = new PendingBooleanResults();
        o_2 first = new o_2();
        o_2 second = new o_2();
        ready.delegates.add(first);
        ready.delegates.add(second);
        LinkedHashMap<Long, PendingBooleanResults> entries = new LinkedHashMap<>();
        entries.put(7L, ready);
        PlayerStateCallback callback = new PlayerStateCallback(ready, player, entries, 7L);
        player.F.f.a(callback);

        callback.f(new o0.a_2(null), new Object());
        assertEquals(true, first.value);
        assertEquals(true, second.value);
        assertFalse(player.F.f.e.contains(callback));

        o_2 later = new o_2();
        ready.delegates.add(later);
        PendingBooleanResults replaced = new PendingBooleanResults();
        entries.put(7L, replaced);
        // The map now holds a different instance, so this release leaves later unanswered and
        // keeps replaced in place.
        callback.h(new o0.a_2(null));
        assertFalse(later.replied);
        assertEquals(replaced, entries.get(7L));

        entries.put(7L, ready);
        callback.h(new o0.a_2(null));
        assertEquals(false, later.value);
        assertTrue(entries.isEmpty());
    }
}
