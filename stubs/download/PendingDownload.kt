package download

import java.io.File

/**
 * Stands in for an SDK's pending download: once ready it holds its [source] and [file], and
 * [onReady] (if any) is run.
 */
class PendingDownload(val onReady: Runnable?) {
    var source: DownloadSource? = null
    var file: File? = null
}
