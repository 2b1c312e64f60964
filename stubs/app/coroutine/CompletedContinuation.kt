package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Stands in for the Kotlin stdlib's internal CompletedContinuation: the mark of a continuation
 * whose intercepted form was released; it can be neither resumed nor asked for a context.
 */
object CompletedContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }
}
