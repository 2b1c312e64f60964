/*
 * Starts an export as two coroutines in the same scope. The first is an async capture that fills
 * the result reference. The second is a launched follow-up that awaits the capture before reading
 * the result. That await is what puts the write before the read.
 */
package app.custom

import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ExportLauncherCoroutine(
    private val activity: CustomActivity,
    private val result: Ref.ObjectRef<String?>,
    private val dialog: LoadingDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val checker = scope.async(block = CaptureViewCoroutine(activity, result))
        scope.launch(block = ExportResultCoroutine(checker, dialog, result, activity))
    }
}
