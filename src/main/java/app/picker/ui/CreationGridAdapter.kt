package app.picker.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.compress.TaskManager
import app.ui.adapter.DiffCallback
import com.bumptech.glide.Glide
import com.image.compress.and.convert.databinding.ItemImageBinding
import com.image.compress.and.convert.media.CreationActivity
import com.image.compress.and.convert.model.Media

/**
 * The grid of My creations. In [selectionMode] a tap marks or unmarks an image (the marked ones are
 * TaskManager.completedMedia); every tap then goes to [callback].
 */
class CreationGridAdapter(val activity: CreationActivity, val callback: (Any?) -> Unit) :
    ListAdapter<Media, CreationGridAdapter.Cell>(DiffCallback<Media>(1)) {

    /**
     * Changing this doesn't redraw cells; marks update only when cells are bound again.
     */
    var selectionMode = false

    class Cell(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Cell(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Cell, position: Int) {
        val media = getItem(position)
        Glide.with(holder.binding.ivImage).load(media.path).centerCrop().into(holder.binding.ivImage)
        /**
         * Marks show only in selection mode, even for media still flagged selected.
         */
        holder.binding.ivSelected.alpha = if (selectionMode && media.isSelected) 1f else 0f
        holder.binding.root.setOnClickListener {
            if (selectionMode) {
                media.isSelected = !media.isSelected
                if (media.isSelected) TaskManager.completedMedia.add(media)
                else TaskManager.completedMedia.removeAll { it.id == media.id }
                // Uses the holder's current position, since the bound position may be stale by the
                // time of the click.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            // Runs on every tap, in or out of selection mode, after any mark has changed.
            callback(media)
        }
    }
}
