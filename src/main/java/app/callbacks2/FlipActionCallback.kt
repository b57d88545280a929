/*
 * Runs one flip-screen action, chosen by the action code, when invoked as a no-argument callback.
 * Codes 0 to 5 forward straight to FlipActivity: finish, navigate back, flip with true or false,
 * or rotate by -90 or 90 degrees. Code 6 prepares the output folder and opens a RenameDialog whose
 * result goes to FlipAdCallback action 0. Any other code, reached as 7 from FlipActionRunnable
 * after an interstitial, opens OutputActivity and closes this screen shortly after.
 */
package app.callbacks2

import android.os.Environment
import app.compat.UiHelpers
import app.compress.TaskManager
import com.image.compress.and.convert.ui.FlipActivity
import com.image.compress.and.convert.ui.OutputActivity
import dialogs.RenameDialog
import androidx.core.os.bundleOf

class FlipActionCallback(private val activity: FlipActivity, private val action: Int) :
    Function0<Unit> {
    override operator fun invoke() {
        when (action) {
            0 -> {
                val flipActivity = activity
                flipActivity.finish()
            }

            1 -> {
                val flipActivity = activity
                flipActivity.navigateBack()
            }

            2 -> {
                val flipActivity = activity
                flipActivity.flipImage(true)
            }

            3 -> {
                val flipActivity = activity
                flipActivity.flipImage(false)
            }

            4 -> {
                val flipActivity = activity
                flipActivity.rotateImage(-90f)
            }

            5 -> {
                val flipActivity = activity
                flipActivity.rotateImage(90f)
            }

            6 -> {
                val flipActivity = activity
                // On Android R or later the folder goes under the public Pictures directory,
                // otherwise directly under the external storage root; both use the same folder
                // name.
                val downloadDir = if (UiHelpers.isAndroidROrLater()) {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .resolve("Image Compressor - Converter")
                } else {
                    Environment.getExternalStorageDirectory().resolve("Image Compressor - Converter")
                }
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs()
                }
                val dialog =
                    RenameDialog(
                        flipActivity,
                        flipActivity.binding.btnNext.title,
                        "",
                        FlipAdCallback(flipActivity, 0)
                    )
                // Stored so that FlipAdCallback can dismiss and clear it when the rename result
                // arrives.
                flipActivity.progressDialog = dialog
                dialog.show()
            }

            else -> {
                val flipActivity = activity
                // "session" carries the timestamp that FlipAdCallback wrote into
                // TaskManager.totalBytes when the save started.
                val params =
                    bundleOf(
                        Pair(
                            "session",
                            TaskManager.totalBytes
                        )
                    )
                flipActivity.navigateTo(OutputActivity::class.java, false, params)
                // Closing is delayed by 200 ms and goes through FlipActionRunnable action 5, which
                // dismisses the flip dialog and finishes the activity.
                flipActivity.binding.root.postDelayed(
                    FlipActionRunnable(flipActivity, 5),
                    200L
                )
            }
        }
    }
}
