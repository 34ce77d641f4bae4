/*
 * verifyAndInstall first runs the Verifier over a list of files, comparing each file's signing
 * certificates with the installed app's. installVerified then gives every file the Verifier holds
 * to the LoaderAdapter, together with the context's class loader. The verified set is state shared
 * between calls: nothing here removes entries, so files accepted by earlier calls are handed to
 * the adapter again on later ones. Failures reach the callback as SplitInstallErrorCode values,
 * never as exceptions, and success sends the callback nothing.
 */
package splitinstall2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import splitinstall.SplitInstallCallbackTask;

/**
 * Installs split APK files into the app's class loader. A file is installed only once its
 * signatures are seen to match the app's own.
 */
final class SplitFileInstaller {
    private final Context context;
    private final LoaderAdapter adapter;
    private final Verifier verifier;

    /**
     * Each installer builds its own Verifier, so verified files are tracked per installer.
     */
    SplitFileInstaller(Context context, LoaderAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        this.verifier = new Verifier(context);
    }

    static Verifier getVerifier(SplitFileInstaller owner) {
        return owner.verifier;
    }

    /**
     * The loop walks the whole verified set in HashSet order, not only the files of the current
     * call. Each file is passed as both source and copy, with field false. The first file the
     * adapter refuses stops the loop with SPLITCOMPAT_EMULATION_ERROR, and later files are not
     * tried.
     */
    static void installVerified(SplitFileInstaller owner, SplitInstallCallbackTask callback) {
        ClassLoader loader = owner.context.getClassLoader();
        for (File file : owner.verifier.verified) {
            if (!owner.adapter.install(loader, file, file, false)) {
                callback.onError(SplitInstallErrorCode.SPLITCOMPAT_EMULATION_ERROR);
                return;
            }
        }
    }

    static void verifyAndInstall(SplitFileInstaller owner, List files, SplitInstallCallbackTask callback) {
        // A failed check installs nothing, but files accepted before the mismatch stay in the
        // verified set and are installed by the next successful call.
        if (!owner.verifier.check(files)) {
            callback.onError(SplitInstallErrorCode.SPLITCOMPAT_VERIFICATION_ERROR);
            return;
        }
        installVerified(owner, callback);
    }

    static final class Verifier {
        private final Context context;
        private final Set<File> verified = new HashSet<>();

        Verifier(Context context) {
            this.context = context;
        }

        /**
         * Whether every file was verified before.
         */
        boolean verify(List files) {
            // An empty list yields true, because containsAll of nothing always holds.
            return verified.containsAll(files);
        }

        /**
         * Verifies each file; stops at the first whose signatures differ from the app's.
         */
        boolean check(List files) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo app;
            try {
                // If the app's own package can't be looked up, every file counts as unverified.
                app = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException exception) {
                return false;
            }
            for (File file : (List<File>) files) {
                PackageInfo split = packageManager.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
                // Arrays.equals compares the certificate arrays element by element and in order,
                // so a differing count or order fails. An archive the package manager can't parse
                // returns null and fails too.
                if (split == null || !Arrays.equals(app.signatures, split.signatures)) {
                    return false;
                }
                verified.add(file);
            }
            return true;
        }
    }
}
