// Stand-in for the OpenID service's binder stub (outside code): a local binder carries its interface.
package repeackage.com.heytap.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IOpenID$Stub extends Binder implements IOpenID {
    public IOpenID$Stub() {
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
