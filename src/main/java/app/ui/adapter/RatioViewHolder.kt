package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import c5.AdvanceSectionBinding

/**
 * Holder for one crop-ratio row in RatioAdapter.
 */
class RatioViewHolder (val binding: AdvanceSectionBinding) : RecyclerView.ViewHolder(binding.root)
