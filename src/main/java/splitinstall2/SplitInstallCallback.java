/*
 * Callbacks from the install service. CallbackStub maps transaction codes 2 through 13 onto them,
 * passing an int status to onStarted, onProgress, onError and onFailed, and a Bundle or a Bundle
 * list otherwise.
 */
package splitinstall2;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface SplitInstallCallback extends IInterface {
    void onStarted(int code, Bundle extras);

    void onCancelled(Bundle extras);

    void onProgress(int code, Bundle extras);

    void onInstalled(Bundle extras);

    void onFailed(int code, Bundle extras);

    void onCompleted(Bundle extras);

    void onError(int code, Bundle extras);

    void onDownloading(Bundle extras);

    void onRequiresUserConfirmation(Bundle extras);

    void onStatesUpdated(List infoList);

    void onDeferredInstall(Bundle extras);

    void onDeferredUninstall(Bundle extras);
}
