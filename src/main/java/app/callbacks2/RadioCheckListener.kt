package app.callbacks2

import android.widget.CompoundButton

/**
 * Keeps exactly one selected radio in the list by tracking selectedPosition on the adapter.
 */
class RadioCheckListener(val owner: SmartAdapter, val position: Int, val holder: ChipViewHolder) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Updates the selected item when the user changes a radio button's state.
     *
     * @param compoundButton The radio button whose checked state changed.
     * @param isChecked Indicates whether this button is now checked.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {

        // Ensure we react only to user interaction, not programmatic changes.
        if (compoundButton!!.isPressed) {
            val previousSelection: Int = owner.selectedPosition
            // The captured position can go stale, so the holder's current adapter position is
            // stored instead.
            if (previousSelection != position) {
                // Update the newly selected position.
                owner.selectedPosition = holder.absoluteAdapterPosition

                // Refresh the UI for the old selected position.
                owner.notifyItemChanged(previousSelection)
            } else {
                // Keep the same radio button checked when it's already selected.
                compoundButton.isChecked = true
            }
        }
    }
}
