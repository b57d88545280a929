package app.callbacks2

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.image.compress.and.convert.databinding.ConstraintItemBinding

/**
 * Holder whose item view is the card from the binding.
 */
class ItemViewHolder2(val binding: ConstraintItemBinding) :
    RecyclerView.ViewHolder(binding.cardView as MaterialCardView)
