package guard

/**
 * Stands in for the event transport's critical section: work run while the store is held, with
 * its result.
 */
interface GuardedWork {
    fun execute(): Any?
}
