package u8

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Stands in for Play review's result receiver, handed to PlayCoreDialogWrapperActivity as
 * "result_receiver": whatever the dialog reports (done, cancelled, failed to start), the review
 * flow is over, so it completes [source]'s task.
 */
class d_2(handler: Handler, private val source: TaskCompletionSource<Void?>) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        source.trySetResult(null)
    }
}
