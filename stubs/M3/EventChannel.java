// Stand-in for the Flutter embedding's EventChannel (outside code): registers a stream handler by name.
package M3;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(i_2 handler) {
        messenger.streamHandlers.put(name, handler);
    }
}
