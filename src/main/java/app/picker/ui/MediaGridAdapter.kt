package app.picker.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.DiffCallback
import com.bumptech.glide.Glide
import com.image.compress.and.convert.databinding.ItemImageBinding
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.model.Media

/**
 * The picker's image grid: one cell per image, marked when selected. A tap goes through
 * MediaClickListener, which updates the selection and then hands the image to [mediaCallback].
 * Crop and Flip take one image, so their grid selects single images ([selectionMode] 1).
 */
class MediaGridAdapter(val activity: FragmentActivity, val mediaCallback: (Media) -> Any?) :
    ListAdapter<Any?, MediaGridAdapter.Cell>(DiffCallback<Any>(1) as DiffUtil.ItemCallback<Any?>) {

    /** Lets the grid select images even while My creations is the current process. */
    var allowAll = false

    /**
     * Read on every access, so a change to PickerActivity.limit applies at once. It is 1 only when
     * limit is exactly 1.
     */
    val selectionMode: Int
        get() = if (PickerActivity.limit == 1) 1 else 0

    /**
     * One handler is shared by every cell of this grid.
     */
    private val selectionHandler = SelectionHandler(this)

    class Cell(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Cell(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Cell, position: Int) {
        // Items are typed Any? but must all be Media; anything else throws here.
        val media = getItem(position) as Media
        Glide.with(holder.binding.ivImage).load(media.path).centerCrop().into(holder.binding.ivImage)
        // The mark shows whenever isSelected is set, in any mode.
        holder.binding.ivSelected.alpha = if (media.isSelected) 1f else 0f
        // A new listener on each bind, tied to this cell's media, so a recycled cell acts on its
        // new item.
        holder.binding.root.setOnClickListener(MediaClickListener(this, media, selectionHandler))
    }

    /** Redraws the cell of [media], found by id. */
    fun notifyMediaChanged(media: Media) {
        // Matches by id, not equality, so a changed copy still finds its cell. Without a match
        // nothing is redrawn.
        val index = currentList.indexOfFirst { (it as Media).id == media.id }
        if (index != -1) notifyItemChanged(index)
    }
}
