// Stand-in for the OpenID service's binder interface (outside code), with its binder stub: a local binder carries its interface.
package repeackage.com.heytap.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenID extends IInterface {
    String getSerID(String packageName, String signatureHash, String type) throws RemoteException;

    abstract class Stub extends Binder implements IOpenID {
        public Stub() {
            attachInterface(this, IOpenID.class.getName());
        }

        /** The binder's IOpenID, null when it carries none. */
        public static IOpenID asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(IOpenID.class.getName());
            return local instanceof IOpenID ? (IOpenID) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
