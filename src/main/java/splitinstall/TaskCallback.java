package splitinstall;

/**
 * Listener that a SplitInstallManager is created with; declares no members.
 */
public interface TaskCallback {
}
