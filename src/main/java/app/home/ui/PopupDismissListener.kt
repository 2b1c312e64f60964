/*
 * When the PopupWindow it is attached to is dismissed, hides the home screen's btnOverlay view.
 */
package app.home.ui

import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity

class PopupDismissListener(val activity: HomeActivity) :
    PopupWindow.OnDismissListener {

    override fun onDismiss() {

        val binding = activity.binding
        binding.btnOverlay.isVisible = false
    }
}
