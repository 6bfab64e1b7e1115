/*
 * Plain JUnit checks of small selector-driven functions. MappingFunction and ValueFilter each pick
 * their behaviour from a constructor integer. Also checked: a name lookup and the order of a
 * styleable attribute id table.
 */
package app.dispatch;

import static org.junit.Assert.*;

import app.solmetor.SimpleNameFunction;
import app.styles.StyleableAttrs;
import java.io.IOException;
import java.util.AbstractMap.SimpleEntry;
import org.junit.Test;

public class SmallFunctionsTest {

    @Test
    public void mappingFunctionKinds() {
        // Selectors 0 and 9 format one byte as two lowercase hex digits: -1 gives "ff" and 10
        // gives "0a".
        assertEquals("ff", new MappingFunction(0).invoke((byte) -1));
        assertEquals("0a", new MappingFunction(9).invoke((byte) 10));
        IOException cause = new IOException("disk full");
        // Selector 1 unwraps to the exception's cause. Selector 2 yields the message, or the
        // simple class name when the message is null.
        assertSame(cause, new MappingFunction(1).invoke(new RuntimeException(cause)));
        assertEquals("disk full", new MappingFunction(2).invoke(cause));
        assertEquals("IOException", new MappingFunction(2).invoke(new IOException()));
        // Selector 3 lowercases class, method and file but keeps the line number.
        assertEquals("a.b.run(file.java:3)",
                new MappingFunction(3).invoke(new StackTraceElement("A.B", "Run", "File.java", 3)));
        // Checked over 100 calls, each result is at least 65536.
        for (int i = 0; i < 100; i++) {
            assertTrue((Integer) new MappingFunction(4).invoke(null) >= 65536);
        }
        app.coroutine.ContextKey key = new app.coroutine.ContextKey() {};
        v4.q_2 dispatcher = new v4.q_2(key) {};
        // Selector 5 returns an element under the key only when it is a v4.q_2, and null for
        // another element with the same key.
        assertSame(dispatcher, new MappingFunction(5).invoke(dispatcher));
        assertNull(new MappingFunction(5).invoke(new app.coroutine.AbstractContextElement(key) {}));
    }

    @Test
    public void valueFilterKinds() {
        ValueFilter media = new ValueFilter(0);
        // Mixed-case "video/MP4" passes, while text and JSON types fail even with a charset
        // parameter.
        assertTrue(media.apply("video/MP4"));
        assertFalse(media.apply("Text/HTML"));
        assertFalse(media.apply("application/JSON; charset=utf-8"));
        // Selector 1 rejects a null key but accepts a null value. Selector 2 rejects null but
        // accepts the empty string.
        assertFalse(new ValueFilter(1).apply(new SimpleEntry<>(null, "v")));
        assertTrue(new ValueFilter(1).apply(new SimpleEntry<>("k", null)));
        assertFalse(new ValueFilter(2).apply(null));
        assertTrue(new ValueFilter(2).apply(""));
    }

    @Test
    public void constraintNamesAndStyleableOrder() {
        assertEquals("f_2", SimpleNameFunction.instance.invoke(new i2.f_2(new j2.e_2())));
        int[] ids = StyleableAttrs.attributeIds;
        for (int i = 1; i < ids.length; i++) {
            // Strictly increasing, so a repeated id fails too.
            assertTrue(ids[i - 1] < ids[i]);
        }
    }
}
