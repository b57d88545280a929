package sinks

import com.google.android.material.chip.ChipGroup

/** Told when the checked chips of a group change. */
interface OnCheckedStateChangeListener {
    /**
     * Holds the ids of the checked chips; it is empty when none is checked.
     */
    fun onCheckedChanged(group: ChipGroup, checkedIds: ArrayList<*>)
}
