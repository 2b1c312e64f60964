package dialog

import android.view.View
import app.home.ui.CollectionAdapter
import app.model.CollectionItem

/**
 * A collection row's checkbox (kind 1): hands the row's item to the adapter's check callback.
 */
class RateClickListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    val adapter: CollectionAdapter,
    val item: CollectionItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onCheckClick?.invoke(item)
    }
}
