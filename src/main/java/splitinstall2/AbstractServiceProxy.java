package splitinstall2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for client-side binder proxies; each call sends a one-way parcel that starts with the
 * service interface token.
 */
public abstract class AbstractServiceProxy implements IInterface {

    private final IBinder binder;

    private final String interfaceDescriptor;

    // The descriptor argument is ignored; the split install service descriptor is always used.
    protected AbstractServiceProxy(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        this.interfaceDescriptor = "com.google.android.play.core.splitinstall.protocol.ISplitInstallService";
    }

    public final IBinder asBinder() {
        return binder;
    }

    /**
     * The token is written first because the receiving stub checks it with enforceInterface before
     * reading any arguments.
     */
    protected final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(interfaceDescriptor);
        return parcel;
    }

    protected final void transact(int transactionId, Parcel parcel) throws RemoteException {
        try {
            // A one-way call has no reply parcel and returns without
            // waiting for the service.
            binder.transact(transactionId, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even if transact throws, so callers must not touch it
            // afterwards.
            parcel.recycle();
        }
    }
}
