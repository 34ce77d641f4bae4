package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument, as Kotlin's Function1.
 */
public interface OneArgFunction extends Function1<Object, Object> {
}
