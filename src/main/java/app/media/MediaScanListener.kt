package app.media

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/**
 * Told when a copy in DCIM has been added to the media store.
 */
class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d("Dunno", "Scanned $path: $uri")
    }
}
