package splitinstall2;

/**
 * Constructor-access marker, passed as null; declares no members.
 */
final class ReceiverAccess {
    /**
     * Private and empty, so nothing outside this class can create an instance.
     */
    private ReceiverAccess() {
    }
}
