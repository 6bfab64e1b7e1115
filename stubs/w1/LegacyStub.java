// Stand-in for the session's legacy stub (outside code): told of a new player.
package w1;

import android.os.RemoteException;

public interface LegacyStub {
    void p(int sequence, o0_2 player) throws RemoteException;
}
