package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Gives Kotlin's marker for a suspended call.
 */
public final class CoroutineMarkers {
    private CoroutineMarkers() {
    }

    public static Object getSuspended() {
        // A suspend call returns this marker when it will resume later. Compare it by identity.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
