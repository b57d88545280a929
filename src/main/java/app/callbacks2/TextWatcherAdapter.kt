/*
 * Reacts to text edits for three fields by kind, and only afterTextChanged does work. Kinds 0 and
 * 1 keep an AdvanceActivity's width and height in step while its option box is checked, and any
 * other kind debounces a PickerActivity search. A non-null tag on a field marks a change made by
 * code, and the matching branch returns early on it.
 */
package app.callbacks2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.BindingActivity
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.ui.AdvanceActivity

class TextWatcherAdapter(
    private val target: BindingActivity<*>,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        when (kind) {
            0, 1 -> {
                // ignore
            }
            else -> Unit
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before1: Int, count: Int) {
        when (kind) {
            0, 1 -> {
                // ignore
            }
            else -> Unit
        }
    }

    override fun afterTextChanged(editable: Editable) {
        when (kind) {
            0 -> {
                val activity = target as AdvanceActivity
                if (activity.binding!!.etWidth.tag != null) {
                    return
                }
                if (activity.binding!!.cbOption.isChecked) {
                    // The tag makes the height branch return when the setText below fires it, so
                    // the two fields do not keep rewriting each other. It is cleared right after.
                    activity.binding!!.etHeight.tag = ""
                    // Empty text writes "0". Other text is parsed as an Int, which throws on
                    // non-digit or out-of-range input.
                    activity.binding!!.etHeight.setText(
                        if (editable.isNotEmpty()) {
                            activity.widthToHeight(Integer.parseInt(editable.toString()))
                        } else {
                            "0"
                        },
                    )
                    activity.binding!!.etHeight.tag = null
                }
            }
            1 -> {
                val activity = target as AdvanceActivity
                if (activity.binding!!.etHeight.tag != null) {
                    return
                }
                if (activity.binding!!.cbOption.isChecked) {
                    // This is the same guard as in the width branch, here shielding the width
                    // branch while width is written.
                    activity.binding!!.etWidth.tag = ""
                    activity.binding!!.etWidth.setText(
                        if (editable.isNotEmpty()) {
                            activity.heightToWidth(Integer.parseInt(editable.toString()))
                        } else {
                            "0"
                        },
                    )
                    activity.binding!!.etWidth.tag = null
                }
            }
            else -> {
                val activity = target as PickerActivity
                val hintRunnable = activity.hintRunnable
                val handler = activity.handler
                if (activity.binding.etSearch.tag != null) {
                    return
                }
                // Removing before posting restarts the 500 ms wait on each edit, so the hint
                // runnable fires once, 500 ms after the last edit.
                handler.removeCallbacks(hintRunnable)
                handler.postDelayed(hintRunnable, 500)
                // Progress is shown only when it is not already visible.
                val showProgress = activity.binding.progress.getVisibility() != View.VISIBLE
                if (showProgress) {
                    activity.binding.progress.show()
                }
            }
        }
    }

}
