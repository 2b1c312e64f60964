/*
 * Applies a palette colour to the currently selected part. The colour is stored in selectedColors.
 * When the part has a stored option path, that path is resolved with the new colour, saved back
 * and used to reload the part image.
 */
package app.custom

import android.util.Log
import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import kotlin.jvm.internal.Lambda

class CustomCallbackLambda(private val activity: CustomActivity) :
    Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(colorCode: String) {
        activity.selectedColors[activity.selectedPart] = colorCode
        val oldPath = activity.defaultColors[activity.selectedPart]
        Log.w("Dunno", "${activity.selectedPart} $oldPath")
        if (oldPath !== "") {
            // The base passed to resolvePath is the stored path, which was already resolved with
            // the previous colour.
            val newPath = CustomActivity.resolvePath(
                activity.defaultColors[activity.selectedPart]!!,
                colorCode
            )
            activity.defaultColors[activity.selectedPart] = newPath
            CustomActivity.loadPartImage(activity, activity.selectedPart, newPath, false)
        }
    }
}
