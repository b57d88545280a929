package app.callbacks2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerBinding
import com.google.android.material.chip.Chip

/**
 * The binding's root view must be a Chip, or construction throws ClassCastException.
 */
class ChipViewHolder(
    val binding: ShimmerBinding,
) : RecyclerView.ViewHolder(binding.rootView as Chip)
