// Stand-in for the OpenID service binder (outside code): binds the service, asks the getter for the id over its
// binder, answers the callback and unbinds.
package G2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class g_2 implements ServiceConnection {
    private final Context context;
    private final F2.b_2 callback;
    private final B.e_2 getter;

    private g_2(Context context, F2.b_2 callback, B.e_2 getter) {
        this.context = context;
        this.callback = callback;
        this.getter = getter;
    }

    public static void a(Context context, Intent intent, F2.b_2 callback, B.e_2 getter) {
        g_2 connection = new g_2(context, callback, getter);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            callback.b(new F2.d_2("OpenID service not bound"));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            callback.a(getter.a(service));
        } catch (Exception e) {
            callback.b(e);
        } finally {
            context.unbindService(this);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
