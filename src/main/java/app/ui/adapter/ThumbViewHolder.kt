package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ItemMediaBinding

/**
 * Holder for ItemMediaBinding rows in MediaListAdapter mode 0.
 */
class ThumbViewHolder(val binding: ItemMediaBinding) :
    RecyclerView.ViewHolder(binding.root)
