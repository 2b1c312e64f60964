package future

import java.util.concurrent.CompletableFuture

/**
 * Stands in for androidx concurrent-futures' callback-to-future completer: [future] is the
 * future handed out (its [SafeFuture.delegate] takes the outcome: a value, an error or a
 * cancellation), [tag] its label, [cancelFuture] the future its cancellation listeners wait on;
 * [attempted] is set once an outcome has been offered. The references are dropped once the
 * outcome is set.
 */
class FutureCompleter(tag: Any?) {
    var attempted = false
    var tag: Any? = tag
    var future: SafeFuture? = SafeFuture()
    var cancelFuture: CompletableFuture<Void?>? = CompletableFuture()

    class SafeFuture {
        val delegate = Resolvable()
    }

    /** A future that can be completed once: `set` a value, `setException`, or `cancel`. */
    class Resolvable : CompletableFuture<Any?>() {
        fun set(value: Any?): Boolean = complete(value)
        fun setException(error: Throwable): Boolean = completeExceptionally(error)
    }
}
