/*
 * Passes an IndexedTask, built from the index and the item list, to k0_2.L. The name argument is
 * not used.
 */
package app.custom

import app.tasks.IndexedTask
import com.facebook.internal.k0_2
import kotlin.jvm.internal.Lambda

class ListItemCallback(private val items: List<*>) : Lambda<Unit>(2), (String?, Int?) -> Unit {
    override fun invoke(name: String?, index: Int?) {
        k0_2.L(IndexedTask(18, index, items))
    }
}
