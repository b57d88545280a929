package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import c5.CardItemBinding

/**
 * Holder for CardItemBinding rows in MediaListAdapter mode 0.
 */
class ThumbViewHolder(val binding: CardItemBinding) :
    RecyclerView.ViewHolder(binding.root)
