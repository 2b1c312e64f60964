/*
 * Finishes an export once the capture deferred completes. It waits 300 ms and closes the loading
 * dialog. It then shows an interstitial ad that leads to ResultCallback when a file path was
 * saved, or shows an error toast when the result is null.
 */
package app.custom

import android.widget.Toast
import app.ads.AdManager
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class ExportResultCoroutine(
    private val checker: Deferred<Boolean>,
    private val dialog: LoadingDialog,
    private val result: Ref.ObjectRef<String?>,
    private val activity: CustomActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val success = checker.await()
        // A false result returns without dismissing the dialog. An exception thrown during the
        // capture is rethrown by await instead.
        if (!success) return
        delay(300L)
        dialog.dismiss()
        if (result.element != null) {
            // Ads are disabled before the interstitial is shown. CustomActivityTask's leave mode
            // enables them again.
            AdManager.getInstance().enabled = false
            AdManager.getInstance().showInterstitial(
                activity,
                ResultCallback(activity, result, 0)
            )
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
