/*
 * Handles two kinds of result for the creation screen, and mode chooses which. Mode 0 stores a
 * loaded native ad on the activity, and any other mode reacts to a tapped Media item. In selection
 * mode, a tap only brings the select-all animation in line with the selection count. Outside
 * selection mode, the item is handed to an interstitial ad call together with an
 * InterstitialAction built for it.
 */
package app.creation

import app.actions.InterstitialAction
import app.ads.manager.AdsManager
import app.compress.TaskManager
import com.image.compress.and.convert.databinding.ActivityCreationBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.media.CreationActivity
import com.image.compress.and.convert.model.Media

class CreationCallback(
    private val activity: CreationActivity,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null value is stored as is, which replaces any earlier ad reference.
                activity.nativeAd = value as NativeAd?
            }

            else -> {
                // Any mode other than 0 expects a Media, and another type throws
                // ClassCastException. Nothing happens while the activity has no adapter.
                val item = value as Media
                if (activity.adapter != null) {
                    if (activity.adapter!!.selectionMode) {
                        // Example: with 4 done tasks, 4 selected items and the animation at frame
                        // 10, it plays forward. If one item is then deselected (4 against 3) and
                        // the frame is not 17, it plays backward. The frame checks skip replaying
                        // when the animation already sits at 27 or 17.
                        val binding = activity.binding as ActivityCreationBinding
                        // Play the select animation forward when everything is selected, otherwise back
                        if (TaskManager.doneTasks.size == activity.selectedItems.size && binding.animSelect.frame != 27) {
                            binding.animSelect.speed = 1.0f
                            binding.animSelect.playAnimation()
                        } else if (TaskManager.doneTasks.size != activity.selectedItems.size && binding.animSelect.frame != 17) {
                            binding.animSelect.speed = -1.0f
                            binding.animSelect.playAnimation()
                        }
                    } else {
                        AdsManager.showInterstitialAdSimple(
                            activity,
                            "interCreation",
                            InterstitialAction(5, activity, item)
                        )
                    }
                }
            }
        }
    }
}
