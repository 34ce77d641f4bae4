package inject;

/**
 * Supplies a value on each get call.
 */
public interface ValueProvider {
    /**
     * ContextHolder returns the same object on every call.
     */
    Object get();
}
