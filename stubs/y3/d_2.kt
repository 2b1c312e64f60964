package y3

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stands in for Play's in-app review manager (what `ReviewManagerFactory.create` returns), with
 * the Play Store's side folded in, since no store runs here: the review info it answers carries
 * a PendingIntent to the app's store page (in place of the store's review dialog) and the
 * store's "is_review_no_op" flag. [d] is the main-thread handler the dialog's result receiver
 * reports on.
 */
class d_2(private val context: Context) {

    @JvmField
    val d: Handler = Handler(Looper.getMainLooper())

    /** The store's answer "already reviewed (or out of quota)": no dialog is to be shown. */
    @JvmField
    var reviewed: Boolean = false

    /** Asks for review info; the task is play-services-tasks' own. */
    fun requestReviewFlow(): Task<u8.b_2> {
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        val intent = PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forResult(u8.c_2(intent, reviewed))
    }
}
