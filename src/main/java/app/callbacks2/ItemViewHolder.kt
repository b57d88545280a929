package app.callbacks2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.AdvanceSectionBinding

/**
 * The holder's root view must be a ConstraintLayout, or the cast throws.
 */
class ItemViewHolder(val binding: AdvanceSectionBinding) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
