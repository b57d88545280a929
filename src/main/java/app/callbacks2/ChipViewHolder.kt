package app.callbacks2

import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ItemChipBinding
import com.google.android.material.chip.Chip

/**
 * The binding's root view is the Chip itself.
 */
class ChipViewHolder(
    val binding: ItemChipBinding,
) : RecyclerView.ViewHolder(binding.root)
