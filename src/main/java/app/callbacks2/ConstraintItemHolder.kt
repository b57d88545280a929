package app.callbacks2

import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ConstraintItemBinding

/**
 * Holds a ConstraintItemBinding so adapters reach the item views without lookups.
 */
class ConstraintItemHolder(val binding: ConstraintItemBinding): RecyclerView.ViewHolder(binding.root)
