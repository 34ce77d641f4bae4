package coroutines;

/**
 * A Kotlin continuation: what runs after a suspension point.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
