package app.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.listener.DebounceClickListener

/**
 * The app's small view helpers.
 */
object AppUtils {

    /** Debounced click: [action] runs at most once per half second. */
    @JvmStatic
    fun setDebouncedClick(view: View, action: () -> Any?) {
        view.setOnClickListener(DebounceClickListener(500L, action))
    }

    /** Hides the navigation bar again, e.g. after a dialog brought it back. */
    @JvmStatic
    fun hideNavigationBar(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /** The first view with [id] below one of [rootView]'s children (the root itself is not matched). */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }
}
