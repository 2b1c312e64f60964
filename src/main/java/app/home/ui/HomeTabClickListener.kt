/*
 * A click listener for the two home tabs, with the tab index fixed at construction. Index 0
 * switches to the home tab only when it is not already active. The switch leaves selection mode,
 * records TAB_HOME, highlights the title tab with white text, a green rounded background and
 * elevation, and dims the subtitle tab. It then shows the home layout and native ads and hides the
 * collection layout. Any other index goes to showMyCollectionTab.
 */
package app.home.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity

class HomeTabClickListener(
    val activity: HomeActivity,
    val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (tabIndex) {
            0 -> {
                // Home Tab
                if (activity.tabState != HomeActivity.TAB_HOME) {
                    // Selection mode is left before the switch, so the collection's checkbox state
                    // does not remain after the tab changes.
                    activity.resetSelectionMode()
                    activity.tabState = HomeActivity.TAB_HOME

                    val binding = activity.binding
                    val onColor = ContextCompat.getColor(activity, R.color.white)
                    binding.textTitle.setTextColor(onColor)
                    binding.textTitle.background =
                        ContextCompat.getDrawable(activity, R.drawable.bg_green_corner_20)
                    binding.textTitle.elevation = 10f

                    val offColor = ContextCompat.getColor(activity, R.color.tropical_rain_forest)
                    binding.textSubtitle.setTextColor(offColor)
                    binding.textSubtitle.background = null
                    binding.textSubtitle.elevation = 0f

                    binding.layoutHomeTab.isVisible = true
                    binding.layoutMyCollectionTab.isVisible = false
                    binding.nativeAds.isVisible = true
                }
            }

            else -> {
                // Collection Tab
                activity.showMyCollectionTab()
            }
        }
    }
}
