/*
 * Watches touches on the RecyclerView and leaves selection mode when a finger lifts over a spot
 * that no row covers. Only ACTION_UP is examined, and every other event passes through untouched.
 */
package app.home.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity

class HomeTouchListener(val activity: HomeActivity) :
    RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(
        recyclerView: RecyclerView,
        e: MotionEvent
    ): Boolean = if (e.action == MotionEvent.ACTION_UP) {
        val x = e.x
        val y = e.y

        // Children are checked from last to first, so when rows overlap the one drawn on top wins.
        // Bounds are shifted by translation so animated rows are tested where they appear, and the
        // edges are inclusive.
        val touchedView =
            (recyclerView.childCount - 1 downTo 0)
                .map { recyclerView.getChildAt(it) }
                .find { child ->
                    x >= child.left + child.translationX &&
                            x <= child.right + child.translationX &&
                            y >= child.top + child.translationY &&
                            y <= child.bottom + child.translationY
                }

        // Returning true intercepts the lift, so the RecyclerView does not handle it as part of
        // its own gesture.
        if (touchedView == null) {
            activity.resetSelectionMode()
            true
        } else {
            false
        }
    } else {
        false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /**
     * This can stay empty, because interception only happens on the final ACTION_UP and no further
     * events of that gesture follow.
     */
    override fun onTouchEvent(recyclerView: RecyclerView, e: MotionEvent) {}
}
