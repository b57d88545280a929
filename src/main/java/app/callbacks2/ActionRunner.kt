package app.callbacks2

import app.compress.TaskManager
import com.image.compress.and.convert.media.CreationActivity
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.model.Process
import com.image.compress.and.convert.ui.HomeActivity
import com.image.compress.and.convert.ui.SettingActivity

/**
 * Home's tiles, by [mode]: 10 Compress, 11 Convert, 0 Advance (resize), 1 Crop, 2 Flip and 3 My
 * creations pick their job, then ask for media access (HomeActivity.checkPermissionThenPick);
 * 4 opens the settings; 5 runs after the interstitial and opens the picker, or My creations.
 */
class ActionRunner(val activity: HomeActivity, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            4 -> activity.navigateTo(SettingActivity::class.java)
            // Reads the job set earlier: Creation opens My creations, and any other job opens the
            // picker.
            5 -> activity.navigateTo(
                if (TaskManager.process == Process.Creation) CreationActivity::class.java else PickerActivity::class.java
            )
            else -> {
                // The job is set before the permission check so that the screen opened later sees
                // it. Any unlisted mode, 3 included, becomes Creation.
                TaskManager.process = when (mode) {
                    10 -> Process.Compress
                    11 -> Process.Convert
                    0 -> Process.Advance
                    1 -> Process.Crop
                    2 -> Process.Flip
                    else -> Process.Creation
                }
                activity.checkPermissionThenPick()
            }
        }
    }
}
