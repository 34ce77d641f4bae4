/*
 * Client-side proxy that sends startInstall to a remote binder as one-way transaction 2.
 */
package splitinstall2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ServiceProxy extends AbstractServiceProxy implements SplitInstallService {

    /**
     * Writes the token, package name, module list, parameters and callback binder, in that order.
     * The callback must itself be an IBinder, such as a CallbackStub, or the cast throws a
     * ClassCastException.
     */
    public final void startInstall(String packageName, List moduleNames, Bundle parameters, SplitInstallCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(packageName);
        parcel.writeTypedList(moduleNames);
        ParcelUtils.writeParcelable(parcel, parameters);
        parcel.writeStrongBinder((IBinder) callback);
        transact(2, parcel);
    }

    ServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
    }
}
