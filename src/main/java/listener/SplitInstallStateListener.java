package listener;

/**
 * Receives each split-install state update that a BroadcastListener fans out.
 */
public interface SplitInstallStateListener {
    /**
     * The state is passed untyped, so a listener must know its real type before reading it.
     */
    void onStateUpdate(Object state);
}
