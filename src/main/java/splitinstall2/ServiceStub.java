/*
 * Service-side base for SplitInstallService. asInterface returns null for a null binder, the local
 * object when the binder lives in this process and implements the interface, and otherwise a
 * ServiceProxy that makes remote calls.
 */
package splitinstall2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ServiceStub extends ServiceCallbackStub implements SplitInstallService {

    public static SplitInstallService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
        if (iface instanceof SplitInstallService) {
            return (SplitInstallService) iface;
        }
        return new ServiceProxy(binder);
    }

    protected ServiceStub() {
        super("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
    }
}
