/*
 * Handles a SuspendRequest, taking a Kotlin Continuation and returning an untyped result.
 */
package app.events;

import kotlin.coroutines.Continuation;

public interface SuspendHandler {

    Object handle(SuspendRequest suspendRequest, Continuation continuation);

}
