/*
 * Install service contract with one call, startInstall, which ServiceProxy sends as one-way
 * transaction 2.
 */
package splitinstall2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface SplitInstallService extends IInterface {
    void startInstall(String packageName, List moduleNames, Bundle
            parameters, SplitInstallCallback callback) throws RemoteException;
}
