// Stand-in for the Flutter embedding's MethodChannel (outside code): registers a handler by name.
package M3;

public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(p_2 handler) {
        messenger.methodHandlers.put(name, handler);
    }
}
