package app.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.image.compress.and.convert.model.Header
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.model.Output

/**
 * How the app's lists tell their items apart, by [mode]: results (0) by their output file, images
 * (1) by id, folder headers (4) by name, other items (crop modes, numbers, pairs and triples) by
 * value. An item that keeps its identity but changes is redrawn.
 */
open class DiffCallback<T : Any>(val mode: Int) : DiffUtil.ItemCallback<T>() {

    /**
     * Identity comes from a key, so an image that keeps its id but changes is redrawn in place
     * rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when {
        oldItem is Output && newItem is Output -> oldItem.output.path == newItem.output.path
        oldItem is Media && newItem is Media -> oldItem.id == newItem.id
        oldItem is Header && newItem is Header -> oldItem.name == newItem.name
        else -> oldItem == newItem
    }

    /**
     * Contents compare by equals; the lint warning about equals on these item types is silenced.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
