package continuation

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * Stands in for the messaging SDK's merged continuations; kind 2 (the only one used) ends a
 * start that fell back to binding: its result is the status 403, "fell back to bind".
 */
class TaskContinuation(kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = 403
}
