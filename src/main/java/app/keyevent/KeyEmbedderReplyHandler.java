package app.keyevent;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import M3.e_2;

public final class KeyEmbedderReplyHandler implements e_2 {
    public final F_2 owner;

    public KeyEmbedderReplyHandler(F_2 replyTarget) {
        this.owner = replyTarget;
    }

    @Override // M3.e_2
    public final void a(ByteBuffer byteBuffer) {
        // Defaults to not handled, so a null or empty reply still reports false to the owner.
        Boolean handled = Boolean.FALSE;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).rewind();
            // Only the first byte is read, and any nonzero value means handled.
            if (byteBuffer.capacity() != 0) {
                handled = Boolean.valueOf(byteBuffer.get() != 0);
            }
        } else {
            Log.w("KeyEmbedderResponder", "A null reply was received when sending a key event to the framework.");
        }
        this.owner.g(handled.booleanValue());
    }
}
