package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The app's coroutine builders: [async] and [launch] in a scope, with the default start.
 */
object CrashLog {

    /** Runs [block] in [scope] with the scope's context; its result is awaited through the Deferred. */
    fun <T> async(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.async(block = block)

    /**
     * Runs [block] in [scope]. [mask] marks the arguments left at their defaults (bit 1: the
     * context, bit 2: the start), so mask 3 runs with the scope's own context.
     */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
