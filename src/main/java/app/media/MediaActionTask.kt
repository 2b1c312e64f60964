package app.media

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import bd.a0_2
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import com.solmerel.countryhuman.countryball.maker.viewmodel.HomeViewModel
import app.model.CollectionItem
import java.io.File
import java.io.FileOutputStream
import kd.g_2
import kd.n_2
import kotlin.jvm.internal.Ref
import app.home.ui.CollectionAdapter
import md.b0_2
import md.c0_2
import v0.u_2

/**
 * Zero-argument action whose work depends on [mode]:
 *   0 — write a bitmap to a file as PNG (target = file, payload = bitmap)
 *   1 — pass an item's value to the adapter's click callback (target = adapter, payload = item)
 *   2 — delete one image and refresh the home screen (target = activity, payload = path)
 *   3 — increase the in-app counter, store it and finish the app (target = counter, payload = activity)
 *   4 — creation extras from a producer or else the activity (target = producer, payload = activity)
 *   5 — delete the selected images, then run a callback (target = view model, payload = callback)
 *   6 — descriptor of an enum serializer (target = serializer, payload = serial name)
 *   other — build an enum descriptor (target = serial name, payload = serializer)
 */
class MediaActionTask(
    val mode: Int,
    val target: Any?,
    val payload: Any?
) : () -> Any {

    /**
     * Modes 0–3 and 5 return Unit. Modes 4, 6 and all others return a value.
     */
    override fun invoke(): Any {
        when (mode) {
            0, 1, 2, 3, 5 -> execute()

            // When target is null or returns null, the activity's default creation extras are
            // used.
            4 -> return (target as (() -> Any?)?)?.invoke()
                ?: (payload as ComponentActivity).defaultViewModelCreationExtras

            // Mode 6 and the fallback both go to descriptor(), which switches on mode again.
            6 -> return descriptor()

            else -> return descriptor()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
    private fun execute() {
        when (mode) {

            0 -> {
                val file = target as File
                val bitmap = payload as Bitmap

                // PNG is lossless, so the quality value 100 has no effect. use closes the stream
                // even when the write throws.
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }
            }

            1 -> {
                val adapter = target as CollectionAdapter
                val item = payload as CollectionItem

                // Does nothing when onItemClick is null. Only item.path is passed on.
                adapter.onItemClick?.invoke(item.path)
            }

            2 -> {
                val activity = target as HomeActivity
                val path = payload as String

                val model = activity.viewModel
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
                // The list entry is dropped even when the file was already gone.
                model.collection.removeIf { it.path == path }
                // The adapter is refreshed from the updated list before the visibility checks
                // below.
                activity.collectionAdapter.setData(activity.viewModel.collection)
                activity.collectionAdapter.notifyDataSetChanged()
                val layoutEmpty = activity.binding().layoutEmpty
                // The empty state and the native ads are shown in turn: one is VISIBLE exactly
                // when the other is GONE.
                layoutEmpty.visibility =
                    if (activity.viewModel.collection.isEmpty()) View.VISIBLE else View.GONE
                val nativeAds = activity.binding().nativeAds
                nativeAds.visibility =
                    if (!activity.viewModel.collection.isEmpty()) View.VISIBLE else View.GONE
                // A removal can change isAllSelected, so the checkbox icon is set again.
                if (activity.viewModel.isAllSelected()) {
                    activity.binding().ivSelectAll.setImageResource(R.drawable.ic_checkbox_checked)
                } else {
                    activity.binding().ivSelectAll.setImageResource(R.drawable.ic_checkbox_unchecked)
                }
                val message = activity.getString(R.string.delete_successfully)
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }

            3 -> {
                val count = target as Ref.IntRef
                val context = payload as HomeActivity
                // Stored as a string, e.g. a count of 3 is saved as "4". finishAffinity then
                // closes this activity and those below it in the task.
                count.element += 1
                context.sharedPref.putString("SHAREDPREF_IN_APP_COUNT", count.element.toString())
                context.finishAffinity()
            }

            5 -> {
                val model = target as HomeViewModel
                val onDone = payload as () -> Unit

                // Each selected path is dropped from the collection and its file deleted if present.
                // onDone runs once, after all of them.
                model.getSelectedPaths().forEach {
                    model.collection.removeIf { item -> item.path == it }
                    File(it).takeIf { f -> f.exists() }?.delete()
                }

                onDone.invoke()
            }
        }
    }

    @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
    private fun descriptor(): g_2 {

        when (mode) {

            6 -> {
                val serializer = target as c0_2<*>
                val name = payload as String

                // Reuses serializer.d when it is set. Otherwise it builds a new b0_2 from the
                // name, with one k(name, false) call per enum value, e.g. three calls for three
                // values. The result is not stored back, so it is rebuilt on each call.
                var descriptor = serializer.d as g_2?
                if (descriptor == null) {
                    val values = serializer.c
                    descriptor = b0_2(name, values.size).also { desc ->
                        values.forEach { desc.k(it.name, false) }
                    }
                }
                return descriptor
            }

            else -> {
                // Here target is the serial name and payload the serializer, the reverse of mode
                // 6.
                return a0_2.o(
                    target as String,
                    n_2.d,
                    arrayOf<g_2>(),
                    u_2(payload as c0_2<*>, 16)
                )
            }
        }
    }
}
