/*
 * Checks the context rules on two keys. It covers lookup in a two-element context, and
 * replacement, which moves the new element to the end. It also covers removal, identity returns
 * when nothing changes, and the empty context acting as neutral for plus, get and fold.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ContextsTest {
    static final ContextKey A = new ContextKey() {};
    static final ContextKey B = new ContextKey() {};

    static final class Element extends AbstractContextElement {
        Element(ContextKey key) {
            super(key);
        }
    }

    @Test
    public void contextsCombineLookUpRemoveAndFold() {
        Element a = new Element(A);
        Element b = new Element(B);
        Element a2 = new Element(A);
        CoroutineContext ab = a.plus(b);
        assertSame(a, ab.get(A));
        assertSame(b, ab.get(B));
        // An element under a key already there replaces it; the others keep their order.
        CoroutineContext ba2 = ab.plus(a2);
        assertSame(a2, ba2.get(A));
        List<ContextElement> order = new ArrayList<>();
        // The fold returns acc unchanged and only records the visiting order, oldest first.
        ba2.fold(order, (acc, element) -> {
            order.add(element);
            return acc;
        });
        assertEquals(Arrays.asList(b, a2), order);
        // Removing A from (b, a2) must return b itself, not a new wrapper.
        assertSame(b, ba2.minusKey(A));
        assertSame(EmptyCoroutineContext.INSTANCE, b.minusKey(B));
        assertSame(b, b.minusKey(A));
        // Plus with an empty side on either end must return the other side unchanged, by identity.
        assertSame(ab, EmptyCoroutineContext.INSTANCE.plus(ab));
        assertSame(a, a.plus(EmptyCoroutineContext.INSTANCE));
        assertNull(EmptyCoroutineContext.INSTANCE.get(A));
        assertEquals("start", EmptyCoroutineContext.INSTANCE.fold("start", (acc, element) -> "called"));
    }
}
