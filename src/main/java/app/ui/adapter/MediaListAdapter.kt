/*
 * Binds a list in one of two layouts fixed for the whole adapter at construction. Mode 0 renders
 * media thumbnails with a caption of name, dimensions and formatted size. Other modes render
 * setting rows built from Pairs with a title and an icon. Each row's tap hands its item to an
 * action object built with this adapter and the bound item.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ItemViewHolder
import app.compat.loadImageResized
import app.compat.setOnClickAction
import com.image.compress.and.convert.databinding.ItemMediaBinding
import com.image.compress.and.convert.databinding.ItemSettingBinding
import com.bumptech.glide.Glide
import com.image.compress.and.convert.media.MediaUtils
import com.image.compress.and.convert.model.Media
import app.actions.InterstitialAction
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

/**
 * viewType 0 shows Media thumbnails; any other value shows Pair rows. The diff type
 * follows: 9 for mode 1, 1 otherwise.
 */
class MediaListAdapter(viewType: Int, click: (Any) -> Unit) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback(if (viewType == 1) 9 else 1)) {

    val viewType = viewType
    val click = click

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The adapter-wide mode picks the holder, not the per-position viewType that RecyclerView
        // passes in, so every row in one adapter uses the same layout.
        return when (this.viewType) {
            0 -> ThumbViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ItemViewHolder(ItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val thumbViewHolder = holder as ThumbViewHolder

                // Mode 0 requires every submitted item to be a Media, and any other type fails
                // this cast.
                val item = getItem(position) as Media

                val binding = thumbViewHolder.binding
                binding.root.setOnClickListener(ItemClickAction(1, this@MediaListAdapter, item))

                binding.ivThumb.also {
                    it.loadImageResized(item.path, item.width, item.height)
                }

                // Human-readable size in the largest fitting 1024-based unit
                val size = item.size
                val sizeText: String
                if (size <= 0L) {
                    sizeText = "0 KB"
                } else {
                    val value = size.toDouble()
                    // The unit index is the floor of log base 1024. For example, 1536 bytes gives
                    // log10(1536)/log10(1024) ≈ 1.06, truncated to 1, so the text is "1.50"
                    // followed by sizeUnits[1]. Sizes from 1 to 1023 bytes give index 0 and print
                    // the raw byte count with sizeUnits[0].
                    val unitIndex = (log10(value) / log10(1024.0)).toInt()
                    sizeText = String.format(Locale.US, "%.2f %s", value / 1024.0.pow(unitIndex), MediaUtils.sizeUnits[unitIndex])
                }
                binding.title.text = String.format(Locale.US, "%s\n%dx%d - %s", item.name, item.width, item.height, sizeText)
            }
            else -> {
                val itemViewHolder = holder as ItemViewHolder

                val item = getItem(position) as Pair<*, *>

                val binding = itemViewHolder.binding

                // Item.first holds a string resource id and item.second holds a drawable id or null.
                binding.title.text = binding.title.context.getString((item.first as Number).toInt())
                binding.ivRatio.also {
                    Glide.with(it).load(item.second as Int?).into(it)
                }
                binding.root.setOnClickAction(InterstitialAction(16, this@MediaListAdapter, item))
                // Hides the divider under the last row only, judged by the item count at the
                // moment of binding.
                binding.viewLine.isVisible = position != itemCount - 1
            }
        }
    }
}
