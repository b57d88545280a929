/*
 * Holds a settings row binding for a RecyclerView, passing its root cast to ConstraintLayout as
 * the item view.
 */
package app.callbacks2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ItemSettingBinding

class ItemViewHolder(val binding: ItemSettingBinding) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
