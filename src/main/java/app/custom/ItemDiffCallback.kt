package app.custom

import androidx.recyclerview.widget.DiffUtil
import app.model.CollectionItem

/**
 * The diff rule of the app's lists, by [kind]: 3 character tiles, 4 saved images (the same row
 * when the path is the same), 5 option paths.
 */
class ItemDiffCallback<T : Any>(val kind: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        4 -> (oldItem as CollectionItem).path == (newItem as CollectionItem).path
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
