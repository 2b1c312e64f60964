/*
 * Performs one of three editor actions, chosen by mode: reset the character to its default, close
 * the screen with ads turned back on, or give every part a random option and colour. The reset and
 * random branches walk the part keys in the category adapter's list. They write into the
 * activity's shared maps: defaultColors for the option path, partEnabled for the option index and
 * selectedColors for the colour. Each part is then redrawn through loadPartImage, and the option
 * and colour highlights are moved to match.
 */
package app.custom

import android.view.View
import app.ads.AdManager
import app.base.NextActionCallback
import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import java.util.ArrayList
import kotlin.random.Random

// mode 0 resets the character, 1 leaves the screen, any other value randomizes every part
class CustomActivityTask(
    private val activity: CustomActivity,
    private val mode: Int
) : NextActionCallback() {

    override fun run() {
        when (mode) {
            0 -> {
                activity.setScale(1f)
                // Colours are cleared for every part. Only the selected part then gets the first
                // entry of the colour list, and only if that list has any entries.
                activity.selectedColors.clear()
                if (activity.colorAdapter.currentList.size > 0) {
                    activity.selectedColors[activity.selectedPart] = activity.colorAdapter.currentList[0]
                    val adapter = activity.colorAdapter
                    adapter.selectedPosition = 0
                    adapter.notifyItemChanged(0)
                }
                val parts = activity.categoryAdapterHolder.value.currentList
                val enabled = activity.partEnabled
                for (part in parts) {
                    // An empty stored path marks a part as having no option. The palette callback
                    // tests for this before recolouring.
                    activity.defaultColors[part] = ""
                    if (part == "body") {
                        enabled[part] = 1
                        // The body part stays visible with the option at index 1 and no colour.
                        // Its options must already be cached here, or the !! throws.
                        val options = activity.partOptions[part]!!
                        val path = CustomActivity.resolvePath(options[1], "")
                        CustomActivity.loadPartImage(activity, part, path, false)
                    } else {
                        enabled[part] = CustomActivity.NONE
                        CustomActivity.loadPartImage(activity, part, "", true)
                    }
                }
                // Falls back to option row 0 when the selected part has no saved index.
                activity.partAdapter.selectPosition(enabled[activity.selectedPart] ?: 0)
            }
            1 -> {
                // ExportResultCoroutine turns ads off before its interstitial, and this branch
                // turns them back on before the screen closes.
                AdManager.getInstance().enabled = true
                activity.finish()
            }
            else -> {
                val parts = activity.categoryAdapterHolder.value.currentList
                for (part in parts) {
                    // Options are loaded on demand when none are cached for the part.
                    val options = activity.partOptions[part] ?: activity.loadPartOptions(part, true)
                    // The upper bound of nextInt is exclusive. The body part draws from index 1
                    // and other parts from index 2, so 5 options give the body 1..4 and other
                    // parts 2..4. A body part needs at least 2 options and other parts at least 3,
                    // or nextInt throws.
                    val skip = if (part == "body") Random.nextInt(1, options.size) else Random.nextInt(2, options.size)
                    val optionName = options[skip]
                    val colorNames = activity.partColors[part] ?: ArrayList()
                    var path: String
                    if (colorNames.size > 0) {
                        val colorIndex = Random.nextInt(0, colorNames.size)
                        path = CustomActivity.resolvePath(optionName, colorNames[colorIndex])
                        activity.selectedColors[part] = colorNames[colorIndex]
                        // The colour row's highlight is moved only for the part currently shown.
                        // Both the new and the old rows are notified.
                        if (activity.selectedPart == part && colorNames.isNotEmpty()) {
                            val adapter = activity.colorAdapter
                            adapter.notifyItemChanged(colorIndex)
                            adapter.notifyItemChanged(adapter.selectedPosition)
                            adapter.selectedPosition = colorIndex
                        }
                    } else {
                        // A part without colours keeps its stored colour, or no colour if none is
                        // stored.
                        path = CustomActivity.resolvePath(optionName, activity.selectedColors[part] ?: "")
                    }
                    // defaultColors stores the fully resolved path, which the palette callback
                    // later re-resolves with a new colour.
                    activity.defaultColors[part] = path
                    activity.partEnabled[part] = skip
                    CustomActivity.loadPartImage(activity, part, path, false)
                    if (activity.selectedPart == part) activity.partAdapter.selectPosition(skip)
                    if (activity.selectedPart == part && colorNames.isNotEmpty()) {
                        activity.binding.btnPalette.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
