/*
 * Handles the result of a review-info request. On success, it either uses an already completed
 * task or starts PlayCoreDialogWrapperActivity with the review's confirmation intent and waits on
 * a TaskCompletionSource. In both cases, ReviewExitListener is attached to the resulting task.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.solmerel.countryhuman.countryball.maker.ui.setting.SettingsActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import kotlin.system.exitProcess

class ReviewCompletionListener(
    context: SettingsActivity,
    val manager: y3.d_2,
) : OnCompleteListener<u8.b_2> {
    val context: Context
    /**
     * Fixed at false, so a failed request does nothing and ReviewExitListener always receives
     * false.
     */
    val exitOnFailure: Boolean = false

    init {
        this.context = context
    }

    override fun onComplete(task: Task<u8.b_2>) {
        val context: Context = context
        val manager: y3.d_2 = manager
        if (task.isSuccessful()) {
            val reviewInfo = task.getResult() as u8.c_2
            // This cast holds because the constructor accepts only a SettingsActivity.
            val activity: Activity = context as Activity
            val result: Task<Void?>?
            if (reviewInfo.c) {
                // When reviewInfo.c is true, no activity is started and a task that has already
                // succeeded is used.
                result = Tasks.forResult(null)
            } else {
                val intent: Intent =
                    Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.b)
                // Passes along the caller window's current system UI visibility flags under
                // window_flags.
                intent.putExtra(
                    "window_flags",
                    activity.getWindow().getDecorView().getWindowSystemUiVisibility()
                )
                val source: TaskCompletionSource<Void?> = TaskCompletionSource<Void?>()
                // The receiver is built from manager.d cast to Handler together with the
                // completion source. result is that source's task, which stays pending until the
                // source is completed.
                intent.putExtra(
                    "result_receiver", u8.d_2(
                        manager.d as Handler, source
                    )
                )
                activity.startActivity(intent)
                result = source.getTask()
            }
            result?.addOnCompleteListener(ReviewExitListener(exitOnFailure))
        } else {
            if (exitOnFailure) {
                exitProcess(0)
            }
        }
    }
}
