package app.reflect;

/**
 * Marker supertype of a property's setter; declares no members.
 */
public interface MutableAccessor {
}
