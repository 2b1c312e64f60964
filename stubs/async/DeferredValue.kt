package async

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Stands in for a completed deferred value; hands on to kotlinx-coroutines' [Deferred]. */
class DeferredValue(private val deferred: Deferred<Any?>) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun completedValue(): Any? = deferred.getCompleted()
}
