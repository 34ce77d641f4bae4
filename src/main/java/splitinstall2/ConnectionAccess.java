package splitinstall2;

/**
 * Constructor-access marker, passed as null; declares no members.
 */
final class ConnectionAccess {
    /**
     * Never instantiated, so null is the only value that can be passed.
     */
    private ConnectionAccess() {
    }
}
