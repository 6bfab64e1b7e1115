// Stand-in for the Flutter engine's binary messenger (outside code): plays Dart's side, delivering
// each call by channel name to the handler the app registered.
package M3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BinaryMessenger {
    final Map<String, p_2> methodHandlers = new HashMap<>();
    final Map<String, i_2> streamHandlers = new HashMap<>();

    /** Calls method on channel as Dart would; a channel with no handler answers notImplemented. */
    public o_2 invokeMethod(String channel, String method, Object arguments) {
        o_2 reply = new o_2();
        p_2 handler = methodHandlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new n_2(method, arguments), reply);
        }
        return reply;
    }

    /** Starts listening on an event channel; each event the app sends is added to events. */
    public void listen(String channel, Object arguments, List<Object> events) {
        streamHandlers.get(channel).q(arguments, new h_2(events));
    }

    public void cancel(String channel) {
        streamHandlers.get(channel).u();
    }
}
