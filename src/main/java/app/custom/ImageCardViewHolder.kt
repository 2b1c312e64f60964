package app.custom

import androidx.recyclerview.widget.RecyclerView
import app.binding.MaterialCardBinding2

/** One option card of [ImageCardAdapter]. */
class ImageCardViewHolder(val adapter: ImageCardAdapter, val binding: MaterialCardBinding2) :
    RecyclerView.ViewHolder(binding.root)

