/*
 * Shows eight checkable chips, each labelled with a fraction of a file size from 20% to 90% in 10%
 * steps, formatted in 1024-based units. The chip at selectedPosition is checked on bind, and each
 * chip gets a listener built from the adapter, its position and its holder.
 */
package app.callbacks2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ItemChipBinding
import com.google.android.material.chip.Chip
import com.image.compress.and.convert.media.MediaUtils
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

class SmartAdapter : RecyclerView.Adapter<ChipViewHolder>() {
        var selectedPosition: Int = 0
        var fileSizeBytes: Long = 0L

        /** The size the chips are fractions of (= [fileSizeBytes]). */
        var mediaSize: Long by this::fileSizeBytes

        override fun getItemCount(): Int = 8

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
            val binding = ItemChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return ChipViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
            val chip = holder.binding.root
            chip.isChecked = position == selectedPosition
            chip.setOnCheckedChangeListener(RadioCheckListener(this, position, holder))
            // The maths is done in Float. For example, position 3 with 1,000,000 bytes gives 0.5 ×
            // 1,000,000 = 500,000.
            val size = ((position + 2) / 10f * fileSizeBytes).toLong()
            // Zero or negative sizes skip the logarithm, which has no finite value at zero.
            chip.text =
                if (size <= 0L) {
                    "0 KB"
                } else {
                    val bytes = size.toDouble()
                    // index of the 1024-based unit that fits the size
                    val unitIndex = (log10(bytes) / log10(1024.0)).toInt()
                    // For 500,000 bytes, 5.70 / 3.01 = 1.89 gives index 1, so the shown value is
                    // 500,000 / 1024 = 488.28 with unit 1.
                    String.format(
                        Locale.US,
                        "%.2f %s",
                        bytes / 1024.0.pow(unitIndex),
                        MediaUtils.sizeUnits[unitIndex],
                    )
                }
        }

}
