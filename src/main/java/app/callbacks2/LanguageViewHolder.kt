/*
 * Wraps one language row's binding so onBindViewHolder can reach its text views; the root card
 * becomes the item view.
 */
package app.callbacks2

import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ItemLanguageBinding
import com.google.android.material.card.MaterialCardView

class LanguageViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root as MaterialCardView)
