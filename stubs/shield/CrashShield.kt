package shield

import java.util.Collections
import java.util.WeakHashMap
import logging.CrashLog

/**
 * Stands in for the SDK's crash shield: a part (an object or a class) whose work threw is marked
 * as crashing, and the SDK skips it from then on; the throwable goes to the crash log.
 */
object CrashShield {

    private val crashing: MutableSet<Any> = Collections.synchronizedSet(
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    )

    /** Whether [o]'s work has thrown before. */
    @JvmStatic
    fun isCrashing(o: Any): Boolean = o in crashing

    /** Marks [o] as crashing and records [e]. */
    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) {
        crashing.add(o)
        CrashLog.record(e)
    }
}
