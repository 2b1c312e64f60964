/*
 * Lists part type names for the editor and keeps the highlight as an adapter position rather than
 * an item. setItems does not reset that position, so after a new list is submitted the same index
 * stays highlighted. Each tap redraws only the old and the new row, then reports the tapped type.
 */
package custom

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.custom.ItemDiffCallback
import com.solmerel.countryhuman.countryball.maker.R
import com.solmerel.countryhuman.countryball.maker.ui.custom.toCapFirstCase

/**
 * The category row: one part type per item. The selected one is highlighted; a tap selects it and
 * passes its name to onItemSelected. The first item starts selected.
 */
class CategoryAdapter : ListAdapter<String, CategoryAdapter.Holder>(ItemDiffCallback<String>(5)) {

    var onItemSelected: ((String) -> Unit)? = null
    /**
     * An index into the current list; 0 marks the first row as selected before any tap.
     */
    var selectedPosition = 0

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    /**
     * Copies the list into a new instance, because ListAdapter ignores a submit of the list object
     * it already holds.
     */
    fun setItems(items: List<String>) = submitList(ArrayList(items))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val type = getItem(position)
        holder.label.text = type.toCapFirstCase()
        holder.label.setBackgroundColor(
            ContextCompat.getColor(holder.label.context, if (position == selectedPosition) R.color.medium_turquoise else R.color.white)
        )
        /**
         * The listener keeps the position from bind time. For example, with row 0 selected a tap
         * on row 2 redraws rows 0 and 2, and selectedPosition becomes 2.
         */
        holder.label.setOnClickListener {
            // Notified before the assignment, while selectedPosition still holds the old row, so
            // that row loses its highlight.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(position)
            onItemSelected?.invoke(type)
        }
    }
}
