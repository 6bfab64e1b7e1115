// Stand-in for the media session's controller callback (outside code): only the members this app calls.
package w1;

import android.os.RemoteException;

public interface s_2 {
    void g(int sequence, q0_2 command) throws RemoteException;
}
