package app.functions;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments, as Kotlin's Function2.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
