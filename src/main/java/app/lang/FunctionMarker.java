package app.lang;

import kotlin.Function;

/**
 * Marks a type as a function, as Kotlin's Function.
 */
public interface FunctionMarker extends Function<Object> {
}
