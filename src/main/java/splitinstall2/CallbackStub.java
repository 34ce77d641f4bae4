/*
 * Decodes incoming callback transactions by code and calls the matching SplitInstallCallback
 * method, which subclasses implement. Each case reads its arguments in a fixed order, calls
 * checkNoMoreData after the last read, then makes the call; the reply parcel is never written.
 * ServiceCallbackStub enforces the descriptor passed up here on each ordinary call.
 */
package splitinstall2;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

public abstract class CallbackStub extends ServiceCallbackStub implements SplitInstallCallback {

    public CallbackStub() {
        super("com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
    }

    /**
     * Codes map as follows: 2 onProgress, 3 onStarted, 4 onError and 5 onFailed, each reading an
     * int code and then a Bundle; 6 onDeferredInstall, 8 onRequiresUserConfirmation, 9
     * onCancelled, 10 onDeferredUninstall, 11 onInstalled, 12 onDownloading and 13 onCompleted,
     * each reading only a Bundle; 7 onStatesUpdated, reading a list. The read order in each case
     * must match the sender's write order.
     */
    protected final boolean dispatch(int opcode, Parcel input, Parcel output, int flags) {

        switch (opcode) {
            case 2: {
                int code = input.readInt();
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(input, Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onProgress(code, bundle);
            }
            break;
            case 3: {
                int code = input.readInt();
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(input, Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onStarted(code, bundle);
            }
            break;
            case 4: {
                int code = input.readInt();
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(input, Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onError(code, bundle);
            }
            break;
            case 5: {
                int code = input.readInt();
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(input, Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onFailed(code, bundle);
            }
            break;
            case 6: {
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(input, Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onDeferredInstall(bundle);
            }
            break;
            case 7: {
                // This is the only case that reads a list, so the sender must write a typed list
                // of Bundles here.
                ArrayList<Bundle> bundles = input.createTypedArrayList(Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onStatesUpdated(bundles);
            }
            break;
            case 8: {
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(input, Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onRequiresUserConfirmation(bundle);
            }
            break;
            case 9: {
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(input, Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onCancelled(bundle);
            }
            break;
            case 10: {
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(input, Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onDeferredUninstall(bundle);
            }
            break;
            case 11: {
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(input, Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onInstalled(bundle);
            }
            break;
            case 12: {
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(input, Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onDownloading(bundle);
            }
            break;
            case 13: {
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(input, Bundle.CREATOR);
                ParcelUtils.checkNoMoreData(input);
                onCompleted(bundle);
            }
            break;
            // Returning false for any other code, including 1, tells onTransact that the call was
            // not handled.
            default:
                return false;
        }
        return true;
    }
}
