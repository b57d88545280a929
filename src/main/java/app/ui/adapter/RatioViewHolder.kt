/*
 * Holds the ratio-row binding, which RatioAdapter binds and SelectRatioAction restyles.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ItemRatioBinding

class RatioViewHolder (val binding: ItemRatioBinding) : RecyclerView.ViewHolder(binding.root)
