/*
 * Opens the "more" popup for an item. It shows the activity's overlay, inflates three action
 * buttons and places the popup beside the tapped view. The popup goes below the view when the
 * screen has room and above it otherwise. Dismissal is handled by a PopupDismissListener built
 * from the activity.
 */
package app.home.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.binding.ButtonRowBaseBinding
import app.util.AppUtils
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity

class ShowMorePopupAction(private val activity: HomeActivity) : Function3<String, Int, View, Unit> {
    override fun invoke(item: String, position: Int, view: View) {
        with (activity.binding) {
            btnOverlay.visibility = View.VISIBLE
            val contentView = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_more, null, false) as ButtonRowBaseBinding

            val popup = PopupWindow(
                contentView.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Measuring before showing fills in the measured size that the offset maths below
            // needs.
            popup.contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popup.isFocusable = false
            popup.isOutsideTouchable = true

            contentView.run {
                // Download, share and delete get kinds 0, 1 and 2. Each also gets the popup and
                // the item.
                AppUtils.setDebouncedClick(downloadButton, PopupActionLambda(popup, activity, item, 0))
                AppUtils.setDebouncedClick(shareButton, PopupActionLambda(popup, activity, item, 1))
                AppUtils.setDebouncedClick(deleteButton, PopupActionLambda(popup, activity, item, 2))

                popup.setOnDismissListener(PopupDismissListener(activity))
            }

            // Calculate position for popup
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            val outMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(outMetrics)

            // On API R and newer, the display's real metrics replace the earlier values. If the
            // view has no display, the earlier values remain.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.context.display?.getRealMetrics(outMetrics)
            } else {
                val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(outMetrics)
            }

            val popupHeight = popup.contentView.measuredHeight
            // Puts the popup's right edge at the view's centre. For example, a view at x 500 that
            // is 200 wide, with a 300-wide popup, gives 500 - 300 + 100 = 300.
            val xOffset = location[0] - (popup.contentView.measuredWidth) + view.width / 2
            val yOffset: Int
            // For example, take a screen 2000 high, a view at top 1800 that is 100 high, and a
            // popup 300 high. The space below is 200, which is not more than 300, so the popup
            // opens above at y 1500.
            if (outMetrics.heightPixels - location[1] > popupHeight) {
                yOffset = location[1] + view.height
            } else {
                yOffset = location[1] - popupHeight.toInt()
            }

            popup.showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset)
        }
    }
}
