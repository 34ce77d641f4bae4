package app.util

import java.lang.reflect.Method
import kotlin.random.Random
import kotlin.random.asKotlinRandom

/**
 * Base class that adds "suppressed" exceptions to a primary exception through reflection.
 */
abstract class ExceptionSuppressor {

    /**
     * Adds an "exception" to be suppressed by a "cause", if the current runtime has support
     * for it.
     */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // When the runtime has no addSuppressed, the lookup below is null and this call does
        // nothing. An exception thrown by the reflective call itself still propagates.
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    /** Creates the default [Random] instance. */
    open fun createDefault(): Random = java.util.Random().asKotlinRandom()

    /**
     * Reflection signatures taken from Throwable.addSuppressed and Throwable.getSuppressed.
     */
    private object SuppressionMethods {

        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            // The name test runs first, so last() is only called on addSuppressed methods. Those
            // have at least one parameter.
            addSuppressedMethod = methods.find { it.name == "addSuppressed" &&
                    it.parameterTypes.last() == Throwable::class.java }

            getSuppressedMethod = methods.find { it.name == "getSuppressed" }
        }
    }
}
