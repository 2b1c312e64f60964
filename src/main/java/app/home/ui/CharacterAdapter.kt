/*
 * Shows CharacterItem entries in a ListAdapter whose diffing follows the AsyncDifferConfig passed
 * in. Binding a row loads the item's image with Glide and tints the label background with the
 * item's color resource. A tap reports the bound position through onItemClick. setData submits a
 * fresh copy of the list, so the differ always compares it against the list it currently holds.
 */
package app.home.ui

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import app.binding.TextImageBinding
import app.model.CharacterItem
import com.bumptech.glide.Glide
import app.util.AppUtils

class CharacterAdapter(diffCallback: AsyncDifferConfig<CharacterItem>) :
    ListAdapter<CharacterItem, CharacterViewHolder>(diffCallback) {
    /**
     * Receives the adapter position at the time the row was bound. While this is null, taps do
     * nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null

    /** Shows [list]; a copy is submitted, as the differ skips the list it already holds. */
    fun setData(list: List<CharacterItem>) = submitList(ArrayList(list))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterViewHolder =
        CharacterViewHolder(
            this,
            TextImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: CharacterViewHolder, position: Int) {
        val item = getItem(position)
        Glide.with(holder.itemView.context).load(item.imageRes)
            .into(holder.binding.image)
        // colorRes is a color resource id. It is resolved against the row's context and wrapped in
        // a single-state ColorStateList, so the label has the same tint in every state.
        ContextCompat.getColor(holder.itemView.context, item.colorRes).also { color ->
            val colorL: ColorStateList = ColorStateList.valueOf(color)
            holder.binding.label.backgroundTintList = colorL
        }
        // Each bind installs a new handler that captures this bind's position, so a rebind
        // replaces the index that is reported.
        AppUtils.setDebouncedClick(holder.itemView) {
            holder.adapter.onItemClick?.invoke(position)
        }
    }


}
