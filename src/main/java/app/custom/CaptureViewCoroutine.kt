/*
 * Draws the character layout into a bitmap, then hands that bitmap and a timestamped PNG file
 * under the app's private Collection folder to MediaActionTask. The saved file's absolute path, or
 * null if the save failed, goes into the shared result reference, which ExportResultCoroutine
 * reads later. This runs as the async block that ExportLauncherCoroutine starts. It returns true
 * whenever it reaches its end, so whether the save worked shows only through result.element.
 */
package app.custom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import app.media.MediaActionTask
import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class CaptureViewCoroutine(
    private val activity: CustomActivity,
    private val result: Ref.ObjectRef<String?>
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val view = activity.binding.layoutViewCharacter
        // The view's width and height must be positive, because createBitmap throws for zero
        // sizes. This first bitmap is the one that gets written to the file.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        check(view.isLaidOut) { "View needs to be laid out before calling drawToBitmap()" }
        val bitmap2 = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas2 = Canvas(bitmap2)
        // Shifting by the negative scroll offsets draws the view's visible area at the bitmap
        // origin. For example, a scrollY of 40 moves the content up by 40 px.
        canvas2.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
        view.draw(canvas2)
        canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null)
        val dateFormat = SimpleDateFormat("dd_MM_yyyy_HH_mm_ss")
        // Names have one-second resolution, so two captures in the same second get the same file
        // name.
        val fileName = dateFormat.format(Date()) + ".png"
        val folder = File(activity.filesDir.absoluteFile, "Collection")
        if (!folder.exists()) {
            folder.mkdir()
        }
        val file = File(folder, fileName)
        var path: String? = null
        // Returns the thrown exception, or null when the bitmap was written
        val error = runCatching(MediaActionTask(0, file, bitmap)).exceptionOrNull()
        if (error != null) {
            Log.e("Dunno", "Save Bitmap Exception: ${error.message}")
        } else {
            path = file.absolutePath
        }
        // This is set on both outcomes, so a failed save replaces any earlier path with null.
        result.element = path
        return true
    }
}
