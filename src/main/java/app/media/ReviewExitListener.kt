package app.media

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.system.exitProcess

/**
 * Runs once the review flow is over, whatever its outcome. With [exit] set it then ends the app,
 * as after a review asked for on the way out; the settings screen passes false and stays open.
 */
class ReviewExitListener(val exit: Boolean) : OnCompleteListener<Void?> {

    override fun onComplete(task: Task<Void?>) {
        if (exit) {
            exitProcess(0)
        }
    }
}
