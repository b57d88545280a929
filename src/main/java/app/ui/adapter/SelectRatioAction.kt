/*
 * Handles a tap on a ratio row. Taps on the row that is already selected do nothing. Otherwise it
 * restyles this row as selected, stores its current position in the adapter and passes the crop
 * mode to the adapter's callback.
 */
package app.ui.adapter

import android.content.res.ColorStateList
import com.image.compress.and.convert.databinding.ItemRatioBinding
import com.image.compress.and.convert.R
import app.crop.CropMode

class SelectRatioAction(val holder: RatioViewHolder, val adapter: RatioAdapter, val binding: ItemRatioBinding, val ratio: CropMode?) : Function0<Unit> {

    override fun invoke() {
        val position = holder.absoluteAdapterPosition
        if (position != adapter.selectedPosition) {
            var color = binding.child.context.getColor(R.color.primary_color)
            // Rebinding the old position restores its unselected look. This row is tinted directly
            // instead, so its bold title appears only once it is rebound.
            adapter.notifyItemChanged(adapter.selectedPosition)
            binding.ivRatio.imageTintList = ColorStateList.valueOf(color)
            binding.child.strokeColor = color
            binding.title.setTextColor(color)
            adapter.selectedPosition = position
            adapter.click(ratio!!)
        }
    }
}
