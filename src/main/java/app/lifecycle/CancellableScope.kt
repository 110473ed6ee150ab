package app.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A coroutine scope that is closeable. Closing it cancels the [Job] of its context, if any.
 *
 * @constructor Creates a new instance of the CancellableScope.
 *
 * @param coroutineContext The [CoroutineContext] to be used for this scope.
 */
class CancellableScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {

    override fun close() {
        // A context without a Job has nothing to cancel, so close() then does nothing; closing
        // twice is harmless.
        val job = coroutineContext[Job]
        job?.cancel(null)
    }
}
