/*
 * Handles settings results for the notification item. Kind 0 receives a Boolean: true removes the
 * item, and false shows a dialog whose positive button is given the picker launcher. Any other
 * kind receives an ActivityResult, ignores its content and removes the item only if notifications
 * are now allowed.
 */
package app.callbacks2

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import app.activityresult.ResultCallback
import app.binding.PermissionDialogCancel
import app.compat.UiHelpers
import app.material.AlertDialogBuilder
import permission.PermissionChecker
import app.setting.SettingDialogClickListener
import com.image.compress.and.convert.ui.SettingActivity

class SettingResultHandler(
    private val activity: SettingActivity,
    private val kind: Int,
) : ResultCallback {
    override fun onResult(result: Any) {
        when (kind) {
            0 -> {
                if (result as Boolean) {
                    activity.removeNotificationItem()
                } else {
                    // This is read before the dialog is built, so it throws if pickerLauncher was
                    // never set.
                    val setting = activity.pickerLauncher!!
                    val builder = AlertDialogBuilder(activity)
                    val params = builder.params
                    params.title = params.context.getText(2131820874)
                    // Because the dialog is not cancelable, back presses and outside taps leave it
                    // open, so one of its buttons must be used.
                    params.cancelable = false
                    params.message = params.context.getText(2131820757)
                    val positiveListener = SettingDialogClickListener(2, activity, setting)
                    params.positiveButtonText = params.context.getText(2131820579)
                    params.positiveButtonListener = positiveListener
                    val negativeListener = PermissionDialogCancel()
                    params.negativeButtonText = params.context.getText(2131820598)
                    params.negativeButtonListener = negativeListener
                    builder.create().show()
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                // Notification permission is a runtime grant only from Android 13, so older
                // versions count as granted.
                val hasPermission = when {
                    UiHelpers.isAndroid13OrLater() ->
                        PermissionChecker.checkPermission(
                            activity,
                            Manifest.permission.POST_NOTIFICATIONS,
                        ) == PackageManager.PERMISSION_GRANTED
                    else -> true
                }
                if (hasPermission) {
                    activity.removeNotificationItem()
                }
            }
        }
    }
}
