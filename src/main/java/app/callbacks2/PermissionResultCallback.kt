package app.callbacks2

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.bumptech.glide.SharedHelpers
import com.image.compress.and.convert.ui.HomeActivity

/**
 * Results of Home's media-access requests, by [mode]. 0: the permission answer; granted goes on to
 * the picker, refused opens the app's settings page. 1: back from that page, the access is
 * checked again.
 */
class PermissionResultCallback<T>(val activity: HomeActivity, val mode: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (mode) {
            0 -> {
                // Any single granted permission counts; all of them are not needed.
                val granted = (result as Map<*, *>).values.any { it == true }
                if (granted) {
                    activity.showInterstitialAndPick()
                } else {
                    // Refused: the user is sent to the app's details page to grant access there.
                    activity.requestPermissionLauncher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                }
            }
            else -> {
                // The page's result code is not used; only the permissions themselves are checked.
                result as ActivityResult
                val granted = SharedHelpers.mediaPermissions(activity).any {
                    ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                }
                // If access is still refused, nothing more happens.
                if (granted) activity.showInterstitialAndPick()
            }
        }
    }
}
