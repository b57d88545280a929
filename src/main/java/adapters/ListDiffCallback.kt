package adapters

import androidx.recyclerview.widget.DiffUtil

/** Compares rows of plain strings by their text. */
class ListDiffCallback : DiffUtil.ItemCallback<String>() {
    /**
     * Strings have no separate identity, so sameness and content both use equality.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
