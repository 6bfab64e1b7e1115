// Stand-in for the Flutter embedding's BinaryReply (outside code): receives a binary reply.
package M3;

import java.nio.ByteBuffer;

public interface e_2 {
    void a(ByteBuffer reply);
}
