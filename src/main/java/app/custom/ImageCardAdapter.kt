/*
 * Shows image source strings as cards and loads each one with Glide from its parsed URI. The card
 * at selectedPosition is highlighted. Clicks go through a 200 ms debounce into ItemClickAction,
 * along with the adapter, the position and the source. The three nullable callback properties are
 * set by other code and are not called here.
 */
package app.custom

import android.net.Uri
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.MaterialCardBinding2
import app.listener.DebounceClickListener
import com.bumptech.glide.Glide
import com.solmerel.countryhuman.countryball.maker.R

class ImageCardAdapter(diffCallback: DiffUtil.ItemCallback<String>) :
    ListAdapter<String, ImageCardViewHolder>(diffCallback) {

    /** The editor's option row: items are option paths. */
    constructor() : this(ItemDiffCallback<String>(5))

    var onItemClick: ((String, Int) -> Unit)? = null
    var onItemSelected: ((Int) -> Unit)? = null
    var onRefresh: (() -> Unit)? = null
    /**
     * This index is independent of the list contents. Submitting a new list does not reset it, so
     * callers set it themselves, as SelectionCallback does.
     */
    var selectedPosition = 0

    fun selectPosition(position: Int) {
        // Rebinding runs after this method returns, so both rows are drawn against the new index.
        // For example, moving from 3 to 5 redraws card 3 plain and card 5 highlighted.
        notifyItemChanged(position)
        notifyItemChanged(selectedPosition)
        selectedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageCardViewHolder {
        val binding = MaterialCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageCardViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ImageCardViewHolder, position: Int) {
        val source = getItem(position)
        Glide.with(holder.itemView.context)
            .load(Uri.parse(source))
            .into(holder.binding.img)

        val cardView = holder.binding.cv
        // Both branches set all three properties. A recycled card would otherwise keep the styling
        // from its previous binding.
        if (selectedPosition == position) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.medium_turquoise))
            cardView.setStrokeColor(ContextCompat.getColor(holder.itemView.context, R.color.brunswick_green))
            cardView.elevation = 8f
        } else {
            cardView.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            cardView.setStrokeColor(ContextCompat.getColor(holder.itemView.context, R.color.transparent))
            cardView.elevation = 0f
        }

        // Each bind attaches a new listener that captures this row's position and source.
        holder.itemView.setOnClickListener(DebounceClickListener(200L, ItemClickAction(this, position, source, 2)))
    }
}
