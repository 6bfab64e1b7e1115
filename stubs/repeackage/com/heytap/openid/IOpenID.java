// Stand-in for the OpenID service's binder interface (outside code).
package repeackage.com.heytap.openid;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenID extends IInterface {
    String getSerID(String packageName, String signatureHash, String type) throws RemoteException;
}
