package splitinstall;

/**
 * Told the error code when installing split files fails.
 */
public interface SplitInstallCallbackTask {
    /**
     * Only failures arrive here; there is no success callback.
     */
    void onError(int errorCode);
}
