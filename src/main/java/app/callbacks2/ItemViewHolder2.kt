/*
 * Holder for an extension item binding; the root is cast to MaterialCardView, so construction
 * throws unless the layout root is a card.
 */
package app.callbacks2

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.image.compress.and.convert.databinding.ItemExtensionBinding

class ItemViewHolder2(val binding: ItemExtensionBinding) :
    RecyclerView.ViewHolder(binding.root as MaterialCardView)
