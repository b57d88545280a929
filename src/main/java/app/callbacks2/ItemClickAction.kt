/*
 * Click handler for one row of ConvertActivity's format list that keeps a single highlighted
 * selection. It compares the holder's position with the adapter's colorIndex, redraws the old row
 * and strokes the clicked card. It then moves colorIndex and forwards the row's index through the
 * adapter context, cast to ConvertActivityCallback.
 */
package app.callbacks2

import com.google.android.material.card.MaterialCardView
import com.image.compress.and.convert.databinding.ItemExtensionBinding
import com.image.compress.and.convert.ui.ConvertActivity
import app.picker.ui.PickerAdapter

class ItemClickAction(private val viewHolder: ItemViewHolder2, private val adapter: PickerAdapter,
                      private val binding: ItemExtensionBinding, private val arg: ConvertActivity,
                      private val index: Int?
) : () -> Unit {
    override fun invoke() {
        val adapterPosition = viewHolder.absoluteAdapterPosition
        val colorIndex = adapter.colorIndex

        // Clicking the row that is already selected does nothing, so the callback fires only when
        // the selection changes.
        if (adapterPosition != colorIndex) {
            // The old row is rebound before colorIndex is overwritten, because its position is
            // lost after the update.
            adapter.notifyItemChanged(colorIndex)
            (binding.root as MaterialCardView).setStrokeColor(arg.getColor(2131034150))
            adapter.colorIndex = adapterPosition

            (adapter.context as ConvertActivityCallback).invoke(index!!)
        }
    }
}
