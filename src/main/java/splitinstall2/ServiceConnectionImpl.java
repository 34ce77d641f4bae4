/*
 * The connection callbacks log and then post a ConnectTask or DisconnectTask to the manager's
 * handler. As a result, the service and binding state change on that one thread, in order with the
 * tasks already posted there. The bridge argument is unused.
 */
package splitinstall2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionImpl implements ServiceConnection {
    final SplitInstallManager owner;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        SplitInstallManager.getLogger(owner).debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
        owner.getHandler().post(new ConnectTask(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        SplitInstallManager.getLogger(owner).debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        owner.getHandler().post(new DisconnectTask(this));
    }

    ServiceConnectionImpl(SplitInstallManager manager, ConnectionAccess bridge) {
        this.owner = manager;
    }
}
