package dialogs

import androidx.recyclerview.widget.RecyclerView
import databinding.CardItemBinding

/**
 * Holds the card binding so the adapter can reach the pencil icon and name field.
 */
class NameViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)
