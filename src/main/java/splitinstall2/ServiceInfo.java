package splitinstall2;

/**
 * Describes the install service to a SplitInstallManager; declares no members.
 */
public interface ServiceInfo {
}
