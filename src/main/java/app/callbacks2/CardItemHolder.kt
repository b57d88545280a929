/*
 * Wraps a CardItemBinding in a RecyclerView view holder whose itemView is the binding's root view.
 */
package app.callbacks2

import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.CardItemBinding

class CardItemHolder(val binding: CardItemBinding): RecyclerView.ViewHolder(binding.root)
