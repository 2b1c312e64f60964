package files

import java.io.File

/** Stands in for an SDK's download callback: it is handed the downloaded file. */
interface FileCallback {
    fun onFileReady(file: File)
}
