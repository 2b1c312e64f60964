/*
 * Handles a tap on an option of the selected part. The raw option is stored, its row index is
 * recorded in partEnabled, and the image is reloaded from the option resolved with the part's
 * current colour, or with no colour when none is set.
 */
package app.custom

import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import kotlin.jvm.internal.Lambda

class PartItemCallback(private val activity: CustomActivity) : Lambda<Unit>(2), (String, Int) -> Unit {
    override fun invoke(item: String, position: Int) {
        activity.defaultColors[activity.selectedPart] = item
        val color = activity.selectedColors[activity.selectedPart]
        val path = CustomActivity.resolvePath(item, color ?: "")
        activity.partEnabled[activity.selectedPart] = position
        CustomActivity.loadPartImage(activity, activity.selectedPart, path, false)
    }
}
