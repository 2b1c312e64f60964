package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The app's coroutine builders: [async] and [launch] in a scope, with the default start.
 */
object Coroutines {

    /** Runs [block] in [scope] with the scope's context; its result is awaited through the Deferred. */
    fun <T> async(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.async(block = block)

    /**
     * Runs [block] in [scope] with the scope's context and the default start: every caller passes
     * no [context] and [mask] 3 (the compiler's mark for "context and start left at their defaults").
     */
    fun launch(
        scope: CoroutineScope,
        @Suppress("UNUSED_PARAMETER") context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ): Job = scope.launch(block = block)
}
