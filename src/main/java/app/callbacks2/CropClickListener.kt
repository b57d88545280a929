/*
 * Handles taps on the two crop-screen rotate buttons, chosen by action. Action 0 calls
 * rotateImage(4) and spins btnLeft from 360 to 0. Any other value calls rotateImage(1) and spins
 * btnRight from 0 to 360. Each branch queues a CropActivityRunnable to run when its animation
 * ends.
 */
package app.callbacks2

import android.view.View
import com.image.compress.and.convert.ui.CropActivity

class CropClickListener(private val activity: CropActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val cropActivity = activity
                // Ignore the click while the button is still animating
                if (cropActivity.binding.btnLeft.rotation == 360f) {
                    cropActivity.binding.ivImage.rotateImage(4)
                    cropActivity.binding.btnLeft.animate().rotation(0f)
                        .withEndAction(CropActivityRunnable(cropActivity, 1)).start()
                }
            }

            else -> {
                val cropActivity = activity
                // btnRight rests at 0 and animates to 360, so a click is accepted only while it
                // sits at 0.
                if (cropActivity.binding.btnRight.rotation == 0f) {
                    cropActivity.binding.ivImage.rotateImage(1)
                    cropActivity.binding.btnRight.animate().rotation(360f)
                        .withEndAction(CropActivityRunnable(cropActivity, 0)).start()
                }
            }
        }
    }
}
