/*
 * Switches the editor to another part. It records the key as selected, fills the option row from
 * loadPartOptions and highlights that part's saved option index. It then copies the part's colours
 * into selectedPartColors and moves the colour highlight to the part's chosen colour. A part with
 * no colour chosen yet gets its first colour, or an empty string if it has none.
 */
package app.custom

import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

class SelectionCallback(private val activity: CustomActivity) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(key: String) {
        activity.selectedPart = key
        val enabled = activity.defaultColors[key]
        activity.partAdapter.submitList(activity.loadPartOptions(key, false))
        // Resetting to 0 first makes selectPosition redraw row 0 as well as the saved row.
        activity.partAdapter.selectedPosition = 0
        activity.partAdapter.notifyItemChanged(0)
        activity.partAdapter.selectPosition(activity.partEnabled[key] ?: 0)
        activity.selectedPartColors.clear()
        val items = activity.partColors[key] ?: ArrayList()
        activity.selectedPartColors.addAll(items)
        if (activity.selectedColors[key] == null) {
            activity.selectedColors[key] = if (activity.selectedPartColors.size == 0) "" else activity.selectedPartColors[0]
        }
        if (activity.selectedPartColors.size != 0) {
            val adapter = activity.colorAdapter
            val selected = activity.selectedColors[key]
            // Finds the first match, so with colours [red, blue] and blue saved the index becomes
            // 1. It stays -1 when the saved colour is not in the list.
            var selectedIndex = -1
            var index = 0
            for (item in activity.selectedPartColors) {
                if (item == selected) {
                    selectedIndex = index
                    break
                }
                index++
            }
            adapter.notifyItemChanged(selectedIndex)
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = selectedIndex
        }
    }
}
