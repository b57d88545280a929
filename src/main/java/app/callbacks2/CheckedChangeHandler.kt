package app.callbacks2

import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.image.compress.and.convert.ui.AdvanceActivity
import com.image.compress.and.convert.ui.CompressActivity

/**
 * A checked-change listener shared by several owners, selected by [kind]:
 * - 0: [AdvanceActivity], keeps the width and height inputs in proportion
 * - 1: [CompressActivity], refreshes the size labels
 * - other: a [Chip], forwarding the change to its group and its own listener
 */
class CheckedChangeHandler(val view: KeyEvent.Callback, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * Handles a checked state change.
     *
     * @param button The button whose state changed.
     * @param checked The new checked state.
     */
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when (kind) {
            0 -> {
                // On a user check, hide the keyboard and recompute the other dimension.
                val activity = view as AdvanceActivity

                // isPressed limits this to user taps, so programmatic check changes never rewrite
                // the inputs.
                if (button!!.isPressed && checked) {
                    activity.hideKeyboard()
                    // An empty tag marks the setText calls below as internal, letting text
                    // watchers on these inputs tell them apart; null restores normal handling
                    // afterwards.
                    activity.binding!!.etWidth.tag = ""
                    activity.binding!!.etHeight.tag = ""

                    // Retrieve current input values from width and height.
                    val width = activity.binding!!.etWidth.text.toString()
                    val height = activity.binding!!.etHeight.text.toString()

                    when {
                        // If both width and height are provided.
                        width.isNotEmpty() && height.isNotEmpty() -> {
                            // The larger side stays fixed and the other is derived; e.g. width
                            // 1920 and height 1080 keep 1920 and recompute height.
                            if (width.toInt() > height.toInt()) {
                                val ratioValue = activity.widthToHeight(width.toInt())
                                activity.binding!!.etHeight.setText(ratioValue)
                            } else {
                                val ratioValue = activity.heightToWidth(height.toInt())
                                activity.binding!!.etWidth.setText(ratioValue)
                            }
                        }
                        // If only width is provided.
                        width.isNotEmpty() -> {
                            val ratioValue = activity.widthToHeight(width.toInt())
                            activity.binding!!.etHeight.setText(ratioValue)
                        }
                        // If only height is provided.
                        height.isNotEmpty() -> {
                            val ratioValue = activity.heightToWidth(height.toInt())
                            activity.binding!!.etWidth.setText(ratioValue)
                        }
                    }
                    activity.binding!!.etWidth.tag = null
                    activity.binding!!.etHeight.tag = null
                }
            }
            // Only user presses refresh the labels, so restoring state in code does not trigger
            // it.
            1 -> {
                // Update size labels when the user changes the selection.
                val activity = view as CompressActivity
                if (button!!.isPressed) {
                    activity.updateSizeLabels()
                }
            }
            else -> {
                // Forwards the change to the group handler first, then to the chip's own listener,
                // so group state is updated before the listener runs.
                val chip = view as Chip
                val wrapper = chip.j
                if (wrapper != null) {
                    val manager = wrapper.group as D3.CheckableGroup
                    val shouldUpdate: Boolean = if (checked) manager.checkInternal(chip) else manager.uncheckInternal(chip, manager.selectionRequired)

                    // onCheckedStatusChanged runs only when checkInternal or uncheckInternal reports
                    // the selection changed.
                    if (shouldUpdate) {
                        manager.onCheckedStatusChanged()
                    }
                }
                val ext = chip.i
                if (ext != null) {
                    ext.onCheckedChanged(button, checked)
                }
            }
        }
    }
}
