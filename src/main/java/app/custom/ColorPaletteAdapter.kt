package app.custom

import android.graphics.Color
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ColorItemBinding
import com.solmerel.countryhuman.countryball.maker.R

/**
 * The colour row: one swatch per colour folder name of the selected part (the folder names are
 * colour names: "red", "maroon", …). selectedPosition marks the highlighted swatch; a tap
 * highlights it and passes the name to onItemSelected.
 */
class ColorPaletteAdapter : ListAdapter<String, ColorPaletteAdapter.Holder>(ItemDiffCallback<String>(5)) {

    var onItemSelected: ((String) -> Unit)? = null
    var selectedPosition = 0

    class Holder(val binding: ColorItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<String>) = submitList(ArrayList(items))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_color, parent, false) as ColorItemBinding)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val name = getItem(position)
        val context = holder.itemView.context
        holder.binding.colorView.setBackgroundColor(Color.parseColor(name))
        holder.binding.cardView.setStrokeColor(
            ContextCompat.getColor(context, if (position == selectedPosition) R.color.brunswick_green else R.color.transparent)
        )
        holder.itemView.setOnClickListener {
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
            onItemSelected?.invoke(name)
        }
    }
}
