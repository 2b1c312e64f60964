package androidx.recyclerview.widget

import android.view.MotionEvent
import android.view.View

/**
 * Stand-in for RecyclerView's obfuscated OnItemTouchListener: [c] intercept, [a] touch, [b]
 * disallow-intercept. [g] stands for the list's child helper (`e()` child count, `d(i)` child i).
 */
interface g1_2 : RecyclerView.OnItemTouchListener {
    fun c(recyclerView: RecyclerView, e: MotionEvent): Boolean

    fun a(recyclerView: RecyclerView, e: MotionEvent)

    fun b()

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = c(rv, e)

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = a(rv, e)

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = b()

    val RecyclerView.g: Children get() = Children(this)

    class Children(private val recyclerView: RecyclerView) {
        fun e(): Int = recyclerView.childCount

        fun d(index: Int): View = recyclerView.getChildAt(index)
    }
}
