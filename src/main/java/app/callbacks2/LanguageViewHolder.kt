package app.callbacks2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding
import com.google.android.material.card.MaterialCardView

/**
 * Holds the card item binding; the root must be a MaterialCardView.
 */
class LanguageViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root as MaterialCardView)
