/*
 * Runs one of several jobs chosen by mode when invoked as a zero-argument function, with data,
 * callback and context holding differently typed inputs for each mode. Modes 0 and 1 copy image
 * files into the public DCIM directory and ask the media scanner to index each copy. Every other
 * mode passes a certificate list through the b member of an n_2 and returns the outcome. The
 * secondary constructors fix mode 1 or 2 and put their arguments in the matching slots. With the
 * primary constructor, the caller must supply the types each mode casts to, or a
 * ClassCastException is thrown.
 */
package app.media

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import app.home.ui.HomeActionLambda
import qd.a_2
import qd.n_2
import qd.x_2

class MediaSaveTask(
    val data: Any?,
    val callback: Any?,
    val context: Any?,
    val mode: Int
) : () -> Any {

    /** Copies the given images to DCIM, then runs [callback]. */
    constructor(
        context: HomeActivity,
        files: ArrayList<String>,
        callback: HomeActionLambda
    ) : this(data = files, callback = callback, context = context, mode = 1)

    /** Cleans the certificate chain for [hostname]. */
    constructor(
        pinner: n_2,
        certificates: List<Certificate>,
        hostname: String
    ) : this(data = hostname, callback = pinner, context = certificates, mode = 2)

    /**
     * Returns Unit for modes 0 and 1, the cast certificate list for mode 2, and whatever c returns
     * for any other mode.
     */
    override fun invoke(): Any {
        return when (mode) {

            0 -> {
                // In mode 0, data is the source path and callback receives the copy's absolute
                // path.
                val path = data as String
                val context = context as Context
                val callback = callback as (String) -> Unit

                val source = File(path)
                val target = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM
                    ),
                    "${System.currentTimeMillis()}.png"
                )
                // The source is opened before the target, so a missing source throws
                // FileNotFoundException before any target file is created.
                val fis = FileInputStream(source)

                fis.use { input ->
                    FileOutputStream(target).use { output ->
                        input.copyTo(output, 8192)
                    }
                }

                // Runs only after both streams are closed, and before the scan is requested.
                callback.invoke(target.absolutePath)

                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(target.absolutePath),
                    null,
                    MediaScanListener()
                )
            }

            1 -> {
                val files = data as ArrayList<String>
                val context = context as Context
                val callback = callback as () -> Unit

                // Files are copied in list order. An exception on one file stops the loop, and
                // callback is then never reached.
                for (path in files) {
                    val source = File(path)
                    // indexOf returns the position of the first equal path. For example, the third
                    // path yields the suffix _2, which keeps names apart when copies share a
                    // millisecond.
                    val target = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM
                        ),
                        "${System.currentTimeMillis()}_${files.indexOf(path)}.png"
                    )
                    val fis = FileInputStream(source)

                    fis.use { input ->
                        FileOutputStream(target).use { output ->
                            input.copyTo(output, 8192)
                        }
                    }

                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(target.absolutePath),
                        null,
                        MediaScanListener()
                    )
                }

                // Runs once, after every copy and scan request. MediaScannerConnection scans
                // asynchronously, so some scans may still be pending at this point.
                callback.invoke()
            }

            2 -> {
                val hostname = data as String
                val certificates = context as List<Certificate>
                val pinner = callback as n_2

                // Clean the chain when a cleaner is set, else use the certificates as given
                val cleaned = pinner.b?.c(hostname, certificates) ?: certificates
                // Each element is cast to X509Certificate, so any other certificate type throws
                // ClassCastException.
                cleaned.map { it as X509Certificate }
            }

            else -> {
                // For any mode other than 0 to 2, data is the n_2, callback is the x_2 whose a()
                // supplies the certificates, and context is the a_2 whose i.d becomes the first
                // argument.
                val pinner = data as n_2
                // Throws NullPointerException when b is null. Mode 2 instead falls back to the
                // given list.
                val cleaner = pinner.b!!
                val peerCertificates = (callback as x_2).a()
                cleaner.c((context as a_2).i.d, peerCertificates)
            }
        }
    }
}
