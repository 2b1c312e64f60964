package app.home.ui

import android.view.View
import app.model.CollectionItem

/**
 * A collection row's checkbox: hands the row's item to the adapter's check callback.
 */
class CheckClickListener(
    val adapter: CollectionAdapter,
    val item: CollectionItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onCheckClick?.invoke(item)
    }
}
