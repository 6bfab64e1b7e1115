/*
 * Each semicolon-separated entry of the calls property either subscribes one shared event list to
 * a channel or invokes a method and waits for its reply. The wait alternates idling the main
 * looper with reply.await(50), for at most 600 rounds. After that one more idle drains the events,
 * which are printed and cleared before the reply line. plain turns JSON arguments into codec
 * values, and show renders the results.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import M3.BinaryMessenger;
import M3.o_2;
import android.os.Build;
import android.os.Looper;
import com.taldeno.crbikiyh.MainActivity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app under Robolectric (the application from the manifest, then MainActivity) and plays
 * Dart's side: -Dcalls="channel method [json arguments]; channel listen; ..." printing each reply and event.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The device's ABI list belongs to the host: a 64-bit device.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[] {"arm64-v8a"});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = activity.engine.messenger;
        List<Object> events = new ArrayList<>();
        for (String call : System.getProperty("calls", "").split(";")) {
            // The limit of three parts lets the JSON argument itself contain spaces.
            String[] parts = call.trim().split("\\s+", 3);
            // Entries with fewer than two words are skipped, such as the empty one after a
            // trailing semicolon.
            if (parts.length < 2) {
                continue;
            }
            if (parts[1].equals("listen")) {
                // All listened channels add to the same events list, which is printed after
                // whichever call comes next.
                messenger.listen(parts[0], null, events);
                System.out.println(parts[0] + " listening");
                continue;
            }
            // With no third part, the arguments are sent as null.
            Object arguments = parts.length < 3 ? null : plain(new JSONTokener(parts[2]).nextValue());
            o_2 reply = messenger.invokeMethod(parts[0], parts[1], arguments);
            for (int i = 0; i < 600 && !reply.replied; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                reply.await(50);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Printing and clearing happen together under the list's lock, so each batch of events
            // is shown once.
            synchronized (events) {
                for (Object event : events) {
                    System.out.println("event " + show(event));
                }
                events.clear();
            }
            // The outcome is chosen in this order: no reply, then notImplemented, then an error
            // with its code and message, then success.
            System.out.println(parts[0] + " " + parts[1] + " -> " + (!reply.replied ? "no reply"
                    : reply.notImplemented ? "notImplemented"
                    : reply.errorCode != null ? "error " + reply.errorCode + ": " + reply.errorMessage
                    : "success " + show(reply.value)));
        }
    }

    /** JSON objects and arrays as the maps and lists Dart's codec delivers; {"Uint8List": [1, 2]} as a byte[]. */
    private static Object plain(Object json) throws Exception {
        // Only an object whose single key is Uint8List becomes bytes, so {"Uint8List": [1, 255]}
        // gives the bytes 1 and -1.
        if (json instanceof JSONObject && ((JSONObject) json).length() == 1 && ((JSONObject) json).has("Uint8List")) {
            JSONArray values = ((JSONObject) json).getJSONArray("Uint8List");
            byte[] bytes = new byte[values.length()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) values.getInt(i);
            }
            return bytes;
        }
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            // A LinkedHashMap keeps the keys in the order the JSON object's iterator yields them.
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(plain(((JSONArray) json).get(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes Java null, while strings, numbers and booleans pass through
        // unchanged.
        return json == JSONObject.NULL ? null : json;
    }

    /** A reply or event as text: a byte[] by its values from 0 to 255, as a Uint8List holds them, or by its length when it is long. */
    private static String show(Object value) {
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            // Arrays over 64 bytes show only their length, and shorter ones list each byte
            // unsigned, so -1 appears as 255.
            if (bytes.length > 64) return "Uint8List(" + bytes.length + " bytes)";
            StringJoiner text = new StringJoiner(", ", "Uint8List[", "]");
            for (byte b : bytes) text.add(String.valueOf(Byte.toUnsignedInt(b)));
            return text.toString();
        }
        if (value instanceof Map) {
            StringJoiner text = new StringJoiner(", ", "{", "}");
            ((Map<?, ?>) value).forEach((key, item) -> text.add(key + "=" + show(item)));
            return text.toString();
        }
        if (value instanceof List) {
            StringJoiner text = new StringJoiner(", ", "[", "]");
            ((List<?>) value).forEach(item -> text.add(show(item)));
            return text.toString();
        }
        return String.valueOf(value);
    }
}
