package app.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.listener.DebounceClickListener
import reporting.CrashReport
import reporting.CrashReportType

/**
 * The app's small view helpers.
 */
object AppUtils {

    /** Debounced click: [action] runs at most once per half second. */
    @JvmStatic
    fun setDebouncedClick(view: View, action: () -> Any?) {
        view.setOnClickListener(DebounceClickListener(500L, action))
    }

    /** A colour resource as a colour int. */
    @JvmStatic
    fun getColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    /** Hides a view (GONE). */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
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

    /** Runs [block]; returns what it threw, or null when it completed. */
    @JvmStatic
    fun catchThrowable(block: () -> Any): Throwable? = try {
        block()
        null
    } catch (t: Throwable) {
        t
    }

    /** The SDK's crash report of [type] for [throwable]; `.b()` saves it. */
    @JvmStatic
    fun crashReport(throwable: Throwable, type: CrashReportType): CrashReport = CrashReport(throwable, type)
}
