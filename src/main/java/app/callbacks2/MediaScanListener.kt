/*
 * Reacts to the media scanner finishing with a saved file. Action 0 treats the target as
 * CropActivity, logs "image_crop" with the lowercase crop mode, and queues CropActivityRunnable 5.
 * Any other action treats it as FlipActivity, logs "image_flip", and queues FlipActionRunnable 4,
 * which shows the interstitial.
 */
package app.callbacks2

import android.media.MediaScannerConnection
import android.net.Uri
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import com.image.compress.and.convert.ui.CropActivity
import com.image.compress.and.convert.ui.FlipActivity
import java.util.Locale
import androidx.core.os.bundleOf

class MediaScanListener(private val target: BindingActivity<*>, private val action: Int) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        when (action) {
            0 -> {
                // The cast throws if the target does not match the action, so action 0 must only
                // be paired with a CropActivity.
                val cropActivity = target as CropActivity
                val option = cropActivity.binding.ivImage.getCropMode().name.lowercase(Locale.ROOT)
                AdsManager.logEvent("image_crop", bundleOf(Pair("type", option)))
                cropActivity.runOnUiThread(CropActivityRunnable(cropActivity, 5))
            }

            else -> {
                val flipActivity = target as FlipActivity
                AdsManager.logEvent("image_flip", null)
                flipActivity.runOnUiThread(FlipActionRunnable(flipActivity, 4))
            }
        }
    }
}
