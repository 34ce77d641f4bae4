package app.reflect;

/**
 * Marker supertype of the reflection views; declares no members.
 */
public interface Nameable {
}
