/*
 * Shows saved CollectionItem images in a ListAdapter. Each row has a more button and a checkbox,
 * and selectionMode decides which of them is visible. Binding reads selectionMode and the item's
 * selected flag, so changing either takes effect only after the rows are rebound. When
 * selectionMode changes, callers rebind with notifyDataSetChanged. When the selected flag changes,
 * they submit a new list. Row events leave through the callback fields or go to CheckClickListener
 * and MediaActionTask. After the differ applies a submitted list, onItemsChanged runs.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import app.binding.ThreeImageBinding
import app.media.MediaActionTask
import app.model.CollectionItem
import com.bumptech.glide.Glide
import app.util.AppUtils
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity

class CollectionAdapter(diffCallback: AsyncDifferConfig<CollectionItem>) :
    ListAdapter<CollectionItem, CollectionViewHolder>(diffCallback) {
    /**
     * Receives the item's path, its bind-time position and the more button view itself.
     */
    var onMoreClick: ((String, Int, ImageView) -> Unit)? = null
    var onItemClick: ((String) -> Unit)? = null
    /**
     * Receives the bind-time position of the row that was long-pressed.
     */
    var onItemLongClick: ((Int) -> Unit)? = null
    var onCheckClick: ((CollectionItem) -> Unit)? = null
    /**
     * SELECTION_NONE shows only the more button and SELECTION_ACTIVE only the checkbox. Any other
     * value hides both.
     */
    var selectionMode = 0
    /** Runs whenever a submitted list has been applied. */
    var onItemsChanged: (() -> Unit)? = null

    /** Shows [list]; a copy is submitted, as the differ skips the list it already holds. */
    fun setData(list: List<CollectionItem>) = submitList(ArrayList(list))

    /**
     * ListAdapter calls this once the differ has made the new list current. getItem therefore
     * already reflects the change when onItemsChanged runs.
     */
    override fun onCurrentListChanged(previousList: List<CollectionItem>, currentList: List<CollectionItem>) {
        onItemsChanged?.invoke()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder =
        CollectionViewHolder(
            this,
            ThreeImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val item = getItem(position)
        Glide.with(holder.itemView.context).load(item.path)
            .into(holder.binding.imageThird)

        val adapter = holder.adapter
        // With SELECTION_NONE only the more button shows, and with SELECTION_ACTIVE only the
        // checkbox shows. Any other value hides both.
        holder.binding.btnMore.isVisible = adapter.selectionMode == HomeActivity.SELECTION_NONE
        holder.binding.btnSelect.isVisible = adapter.selectionMode == HomeActivity.SELECTION_ACTIVE
        // The checkbox icon comes from the item itself, so flipping selected needs a new
        // CollectionItem in a newly submitted list before the icon changes.
        val iconRes = if (item.selected) R.drawable.ic_checkbox_checked
        else R.drawable.ic_checkbox_unchecked
        Glide.with(holder.itemView.context).load(iconRes)
            .into(holder.binding.btnSelect)

        AppUtils.setDebouncedClick(holder.binding.btnMore) {
            // The path and position are captured at bind time, and the next bind replaces them.
            adapter.onMoreClick?.invoke(item.path, position, holder.binding.btnMore)
        }
        // setOnClickListener replaces the previous listener, so recycled rows never stack handlers
        // from earlier binds.
        holder.binding.btnSelect.setOnClickListener(CheckClickListener(adapter, item))
        AppUtils.setDebouncedClick(holder.itemView, MediaActionTask(1, adapter, item))
        holder.itemView.setOnLongClickListener {
            adapter.onItemLongClick?.invoke(position)
            // Returning true consumes the long press, so the row's click handler does not also
            // fire when the finger lifts.
            true
        }
    }


}
