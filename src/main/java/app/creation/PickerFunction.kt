/*
 * Runs one picker screen action, chosen by an integer code, as a no-argument function that can
 * serve as a callback. Code 1 opens the screen matching the current TaskManager.process. Code 4
 * reuses code 1 as the callback for an interstitial ad request.
 */
package app.creation

import app.compat.UiHelpers
import app.ads.manager.AdsManager
import app.compress.TaskManager
import app.navigation.navigate
import com.image.compress.and.convert.R
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.model.Process
import com.image.compress.and.convert.ui.AdvanceActivity
import com.image.compress.and.convert.ui.CompressActivity
import com.image.compress.and.convert.ui.ConvertActivity
import com.image.compress.and.convert.ui.CropActivity
import com.image.compress.and.convert.ui.FlipActivity

class PickerFunction(val activity: PickerActivity, val action: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> com.bumptech.glide.SharedHelpers.requestMediaPermissions(activity, activity.pickLauncher)

            // Each Process value opens its own screen, passing 6 as the second argument. Creation
            // stays on this activity and builds its content instead.
            1 -> when (TaskManager.process) {
                Process.Compress -> activity.navigate(CompressActivity::class.java, 6)
                Process.Convert -> activity.navigate(ConvertActivity::class.java, 6)
                Process.Advance -> activity.navigate(AdvanceActivity::class.java, 6)
                Process.Crop -> activity.navigate(CropActivity::class.java, 6)
                Process.Flip -> activity.navigate(FlipActivity::class.java, 6)
                Process.Creation -> activity.onCreateContent()
            }

            2 -> activity.finish()

            3 -> activity.onCreateContent()

            // With no finished tasks, a toast is shown and nothing opens. Otherwise a new
            // PickerFunction with code 1 is handed to the ad helper, so navigation is left to that
            // helper.
            4 -> if (TaskManager.doneTasks.isEmpty()) UiHelpers.showToast(activity, R.string.app_please_finish_a_process_first)
                else AdsManager.showInterstitialAdSimple(activity, "interFilePicker", PickerFunction(activity, 1))

            // Only code 5 selects page 1. Any other unlisted code, including a negative one,
            // selects page 0. binding!! throws if the binding is null.
            5 -> activity.binding!!.viewPager.setCurrentItem(1)

            else -> activity.binding!!.viewPager.setCurrentItem(0)
        }
    }
}
