/*
 * Handles taps on the creation screen's two header animations, and mode chooses which. Mode 0
 * toggles select-all, and any other mode drives the delete button. Both ignore taps while their
 * own animation is still playing, and both do nothing until the activity has an adapter. The
 * select animation's speed sign is shared state: it decides here whether everything gets selected,
 * and CreationCallback also sets it when single selections change.
 */
package app.creation

import android.view.View
import app.compat.UiHelpers
import app.compress.TaskManager
import com.image.compress.and.convert.databinding.ActivityCreationBinding
import app.executor.ViewUtils
import com.image.compress.and.convert.media.CreationActivity
import com.image.compress.and.convert.media.MediaUtils

class CreationToggleAction(
    private val binding: ActivityCreationBinding,
    private val activity: CreationActivity,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                if (binding.animSelect.isAnimating) return
                if (activity.adapter != null) {
                    val animSelect = binding.animSelect
                    // The first tap only marks the view; later taps flip the direction
                    if (animSelect.tag == null) {
                        animSelect.tag = ""
                    } else {
                        animSelect.speed =
                            if (animSelect.speed == 1.0f) -1.0f else 1.0f
                    }
                    // Selection follows the speed that was just settled. Example: on the first tap
                    // the tag is null and the speed stays 1.0, so all items are selected and the
                    // animation plays forward. The next tap flips the speed to -1.0, which
                    // deselects all and plays the animation backward.
                    activity.setAllSelected(
                        isSelected = animSelect.speed == 1.0f,
                        notify = true
                    )
                    animSelect.playAnimation()
                }
            }

            else -> {
                if (binding.animDelete.isAnimating) return
                if (activity.adapter != null) {
                    // A visible select animation means selection mode is already on, so this tap
                    // deletes. Otherwise the tap only turns selection mode on and shows a toast.
                    if ((activity.binding as ActivityCreationBinding).animSelect.visibility == View.VISIBLE) {
                        if (TaskManager.doneTasks.isEmpty()) {
                            UiHelpers.showToast(
                                activity, 2131820767
                            )
                        } else {
                            // Deletion goes through the activity's result launcher, with a
                            // CreationActionFunction in mode 2 passed along to it. When there are
                            // no done tasks, only the toast is shown and nothing is deleted.
                            MediaUtils.deleteMedia(
                                activity, activity.resultLauncher,
                                CreationActionFunction(activity, 2),
                            )
                        }
                    } else {
                        // The select animation is shown before the adapter enters selection mode.
                        // Its visibility is what the next tap on this button checks.
                        ViewUtils.setVisible(binding.animSelect, true)
                        activity.adapter!!.selectionMode = true
                        UiHelpers.showToast(
                            activity, 2131820767
                        )
                    }
                }
            }
        }
    }
}
