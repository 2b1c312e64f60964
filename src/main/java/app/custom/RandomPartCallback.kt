/*
 * Draws a new option for the selected part from the list shown in partAdapter. It retries until
 * the index differs from the one passed in, and picks a random colour when the part has colours.
 * The result goes into the same shared maps the reset and tap handlers use, and both adapters'
 * highlights are moved to match.
 */
package app.custom

import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.random.Random

// Picks another random option for the selected part, different from the current one
class RandomPartCallback(private val activity: CustomActivity) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(currentIndex: Int) {
        // Copying the adapter's list keeps the indices aligned with the rows currently on screen.
        val options = ArrayList<String>()
        options.addAll(activity.partAdapter.currentList)
        var index: Int
        // The bound is exclusive, starting at 1 for the body part and 2 for other parts. A
        // non-body part with 4 options rolls 2 or 3. The range must hold at least one index
        // besides currentIndex for the loop to exit.
        do {
            index = if (activity.selectedPart == "body") {
                Random.nextInt(1, options.size)
            } else {
                Random.nextInt(2, options.size)
            }
        } while (currentIndex == index)
        val optionName = options[index]
        val colorNames = activity.partColors[activity.selectedPart] ?: ArrayList()
        val path: String
        if (colorNames.size > 0) {
            val colorIndex = Random.nextInt(0, colorNames.size)
            val color = colorNames[colorIndex]
            activity.selectedColors[activity.selectedPart] = color
            // This always acts on the displayed part, so the colour highlight is moved
            // unconditionally, unlike in the bulk randomizer.
            val adapter = activity.colorAdapter
            adapter.notifyItemChanged(colorIndex)
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = colorIndex
            path = CustomActivity.resolvePath(optionName, color)
        } else {
            path = CustomActivity.resolvePath(optionName, activity.selectedColors[activity.selectedPart] ?: "")
        }
        // Stores the option for a later colour change, and its index so the reset, random and
        // selection steps can restore it.
        activity.defaultColors[activity.selectedPart] = path
        activity.partEnabled[activity.selectedPart] = index
        CustomActivity.loadPartImage(activity, activity.selectedPart, path, false)
        activity.partAdapter.selectPosition(index)
    }
}
