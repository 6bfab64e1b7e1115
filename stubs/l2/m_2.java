// Stand-in for an event channel (outside code): h0 registers the stream handler under the channel's name.
package l2;

public class m_2 {
    private final M3.EventChannel channel;

    public m_2(M3.BinaryMessenger messenger, String name) {
        channel = new M3.EventChannel(messenger, name);
    }

    public void h0(M3.i_2 handler) {
        channel.setStreamHandler(handler);
    }
}
