package app.util

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Sharing of saved images.
 */
object ShareHelper {

    /** Offers one saved image to other apps through the app's FileProvider. */
    fun shareFile(activity: Activity, path: String) {
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", File(path))
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        val chooser = Intent.createChooser(shareIntent, "Share Image")
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(chooser)
    }
}
