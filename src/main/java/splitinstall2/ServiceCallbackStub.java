/*
 * Binder base class that registers itself under a descriptor and routes incoming transactions to
 * the subclass's dispatch.
 */
package splitinstall2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceCallbackStub extends Binder implements IInterface {

    protected ServiceCallbackStub(String interfaceDescriptor) {
        // The descriptor is attached, and onTransact checks incoming calls against it.
        attachInterface(this, interfaceDescriptor);
    }

    public final IBinder asBinder() {
        return this;
    }

    protected abstract boolean dispatch(int code, Parcel data, Parcel reply, int flags);

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes above LAST_CALL_TRANSACTION go first to Binder's own handling and reach
        // dispatch only if that leaves them unhandled. Other codes must carry the descriptor
        // token, or enforceInterface throws a SecurityException.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatch(code, data, reply, flags);
    }
}
