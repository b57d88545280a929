package app.setting

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.image.compress.and.convert.ui.SettingActivity

/**
 * A settings-screen dialog button, by [mode]. 2: opens the app's notification settings through
 * [launcher], so the screen checks the permission again when the user comes back.
 */
class SettingDialogClickListener(
    val mode: Int,
    val activity: SettingActivity,
    val launcher: ActivityResultLauncher<Intent>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Launched through the result launcher, not startActivity, so the screen gets a result
        // when the user returns and checks the permission again. EXTRA_APP_PACKAGE opens this
        // app's own page.
        launcher.launch(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        )
    }
}
