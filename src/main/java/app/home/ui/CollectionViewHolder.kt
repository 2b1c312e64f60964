/*
 * Keeps a ThreeImageBinding and its CollectionAdapter; the binding's root is RecyclerView's item
 * view.
 */
package app.home.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeImageBinding

class CollectionViewHolder(val adapter: CollectionAdapter, val binding: ThreeImageBinding) :
    RecyclerView.ViewHolder(binding.root)
