package splitinstall2;

final class Preconditions {
    private Preconditions() {
    }

    /**
     * Throws a NullPointerException with the message when value is null.
     */
    static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        // Returns the value so the check can sit inside an assignment.
        return value;
    }
}
