/*
 * Shows the crop modes as selectable rows, each with a title and a preview icon sized in dp to
 * suggest its shape. The adapter tracks one selected position, drawn in the primary color with a
 * bold title, while every other row uses the on-surface color. Taps go through SelectRatioAction,
 * which updates the selection and passes the chosen mode to the crop callback. The fit-image
 * preview uses hw to echo the source image's shape.
 */
package app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.CropActivityCallback
import app.compat.dpToPx
import app.compat.setOnClickAction
import com.image.compress.and.convert.databinding.ItemRatioBinding
import com.image.compress.and.convert.R
import app.crop.CropMode

/**
 * hw carries the source image width in a and height in b, and is used to size the fit-image preview.
 */
class RatioAdapter(val hw: Pair<*, *>, val click: CropActivityCallback) : ListAdapter<CropMode, RecyclerView.ViewHolder>(DiffCallback(2)) {

    /**
     * Starts at 0, so the first row is drawn as selected before any tap; SelectRatioAction updates
     * it.
     */
    var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RatioViewHolder(ItemRatioBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cropHolder = holder as RatioViewHolder

        val item = getItem(position) as CropMode?
        val binding = cropHolder.binding

        val imageView = binding.ivRatio
        val container = binding.child
        val title = binding.title

        // The params object is mutated in place and then reassigned below so the new size takes
        // effect.
        val layoutParams = imageView.layoutParams as ViewGroup.LayoutParams
        // Each mode sets a fixed preview size in dp; modes not in the ratio list keep whatever
        // size the recycled view last had.
        when (item) {
            CropMode.FREE -> {
                layoutParams.width = 28.dpToPx()
                layoutParams.height = 28.dpToPx()
                title.text = String.format("Free")
            }
            CropMode.SQUARE -> {
                layoutParams.width = 40.dpToPx()
                layoutParams.height = 40.dpToPx()
                title.text = title.context.getString(R.string.ratio_1_1)
            }
            CropMode.CIRCLE -> {
                layoutParams.width = 40.dpToPx()
                layoutParams.height = 40.dpToPx()
                title.text = title.context.getString(R.string.crop_ratio_circle)
            }
            CropMode.FIT_IMAGE -> {
                // Preview follows the original image's aspect ratio, kept within 30..50 dp
                val width = (hw.first as Number).toInt()
                val height = (hw.second as Number).toInt()
                // For a 4000x3000 image the ratio is about 1.33, so the preview is 50 dp wide and
                // 50/1.33 = 37.5, truncated to 37 dp high. A 4000x1000 image gives 12, which the
                // clamp raises to 30, so very wide or tall shapes are not kept exactly. Equal
                // sides take the else branch and give 50x50.
                val aspectRatio = width.toFloat() / height.toFloat()
                var view_width: Int
                var view_height: Int
                if (width > height) {
                    view_width = 50
                    view_height = (50 / aspectRatio).toInt()
                } else {
                    view_height = 50
                    view_width = (50 * aspectRatio).toInt()
                }
                view_width = view_width.coerceIn(30, 50)
                view_height = view_height.coerceIn(30, 50)
                layoutParams.width = view_width.dpToPx()
                layoutParams.height = view_height.dpToPx()
                title.text = title.context.getString(R.string.crop_ratio_fit)
            }
            CropMode.RATIO_3_1 -> {
                layoutParams.width = 60.dpToPx()
                layoutParams.height = 20.dpToPx()
                title.text = title.context.getString(R.string.ratio_3_1)
            }
            CropMode.RATIO_3_4 -> {
                layoutParams.width = 40.dpToPx()
                layoutParams.height = 50.dpToPx()
                title.text = title.context.getString(R.string.ratio_3_4)
            }
            CropMode.RATIO_4_3 -> {
                layoutParams.width = 50.dpToPx()
                layoutParams.height = 25.dpToPx()
                title.text = title.context.getString(R.string.ratio_4_3)
            }
            CropMode.RATIO_9_16 -> {
                layoutParams.width = 35.dpToPx()
                layoutParams.height = 50.dpToPx()
                title.text = title.context.getString(R.string.ratio_9_16)
            }
            CropMode.RATIO_16_9 -> {
                layoutParams.width = 60.dpToPx()
                layoutParams.height = 30.dpToPx()
                title.text = title.context.getString(R.string.ratio_16_9)
            }
            CropMode.RATIO_21_9 -> {
                layoutParams.width = 60.dpToPx()
                layoutParams.height = 25.dpToPx()
                title.text = title.context.getString(R.string.ratio_21_9)
            }
            else -> {}
        }
        // Setting layoutParams again makes the view request a new layout with the changed size;
        // editing the object alone would not.
        imageView.layoutParams = layoutParams
        // The selected row gets bold text on its current typeface, and the primary color on its
        // tint, stroke and title.
        if (selectedPosition == position) {
            val color = container.context.getColor(R.color.primary_color)
            title.setTypeface(title.typeface, Typeface.BOLD)
            imageView.imageTintList = ColorStateList.valueOf(color)
            container.strokeColor = color
            title.setTextColor(color)
        } else {
            val color = container.context.getColor(R.color.on_surface_color)
            imageView.imageTintList = ColorStateList.valueOf(color)
            container.strokeColor = color
            title.setTextColor(color)
            // Resets to the regular font because a recycled view may still carry the bold title
            // from an earlier selected bind.
            title.setTypeface(ResourcesCompat.getFont(title.context, R.font.regular), Typeface.NORMAL)
        }
        // FREE and CIRCLE get their own icons, and every other mode, including null, shows the
        // generic crop icon.
        imageView.setImageResource(if (item == CropMode.FREE) R.drawable.ic_crop_free else if (item == CropMode.CIRCLE) R.drawable.ic_circle_outline else R.drawable.ic_crop)
        // The action keeps the holder, so the position is read at tap time rather than fixed at
        // bind time.
        container.setOnClickAction(SelectRatioAction(cropHolder, this, binding, item))
    }
}
