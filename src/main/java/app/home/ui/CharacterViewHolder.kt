/*
 * Keeps a TextImageBinding and its CharacterAdapter; the binding's root is RecyclerView's item
 * view.
 */
package app.home.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageBinding

class CharacterViewHolder(val adapter: CharacterAdapter, val binding: TextImageBinding) :
    RecyclerView.ViewHolder(binding.root)
