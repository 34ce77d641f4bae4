package app.tasks2

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits for completion of the task without blocking a thread.
 *
 * This suspending function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed while this suspending function is waiting, this function
 * stops waiting for the task and immediately resumes with [CancellationException].
 *
 * Note, that [Task] is not cancellable.
 * There is no way to actually stop the task from completion, even if the coroutine is cancelled.
 */
suspend fun <T> Task<T>.await(): T = awaitImpl(null)

/**
 * The token source is cancelled only when the waiting coroutine is cancelled. await passes null,
 * so there the task keeps running.
 */
private suspend fun <T> Task<T>.awaitImpl(cancellationTokenSource: CancellationTokenSource?): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            // The exception is checked before isCanceled, so a failed task rethrows its own
            // exception. Only a cancelled task with no exception becomes a CancellationException.
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.") else result
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(CompletionExecutor,
            OnCompleteListener {
                val e = it.exception
                if (e == null) {
                    // cancel() cancels the awaiting coroutine instead of resuming it with a value,
                    // matching the fast path.
                    if (it.isCanceled) cont.cancel() else cont.resume(it.getResult())
                } else {
                    cont.resumeWithException(e)
                }
            })

        if (cancellationTokenSource != null) cont.invokeOnCancellation { cancellationTokenSource.cancel() }
    }
}
