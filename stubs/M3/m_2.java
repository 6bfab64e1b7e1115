// Stand-in for the Flutter embedding's MessageCodec (outside code): encodes a message.
package M3;

import java.nio.ByteBuffer;

public interface m_2 {
    ByteBuffer a(Object message);
}
