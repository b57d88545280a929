package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.OutputItemBinding

/** One result page of the output screen. */
class OutputViewHolder(val binding: OutputItemBinding) : RecyclerView.ViewHolder(binding.root)
