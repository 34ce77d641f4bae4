/*
 * Runnable that asks the owner's verifier about the files and picks the next install step from the
 * answer: installVerified when they check out, verifyAndInstall when they do not.
 */
package splitinstall2;

import android.util.Log;

import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;

import java.util.List;

import splitinstall.SplitInstallCallbackTask;

final class FileVerificationTask implements Runnable {
    final SplitFileInstaller owner;

    final List files;

    final SplitInstallCallbackTask callback;

    public final void run() {
        boolean verified;
        // An exception ends the run after it is logged and SPLITCOMPAT_VERIFICATION_ERROR is
        // reported, so neither install path runs.
        try {
            verified = SplitFileInstaller.getVerifier(owner).verify(files);
        } catch (Exception e) {
            Log.e("SplitCompat", "Error checking verified files.", e);
            callback.onError(SplitInstallErrorCode.SPLITCOMPAT_VERIFICATION_ERROR);
            return;
        }
        if (verified) {
            SplitFileInstaller.installVerified(owner, callback);
            return;
        }
        SplitFileInstaller.verifyAndInstall(owner, files, callback);
    }

    FileVerificationTask(SplitFileInstaller owner, List files, SplitInstallCallbackTask callback) {
        this.owner = owner;
        this.files = files;
        this.callback = callback;
    }
}
