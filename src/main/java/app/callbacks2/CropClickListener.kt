package app.callbacks2

import android.view.View
import com.image.compress.and.convert.databinding.ActivityCropBinding
import com.image.compress.and.convert.ui.CropActivity

/**
 * Click handler for the crop screen's rotate buttons; action 0 is rotate-left, any other value is
 * rotate-right.
 */
class AllClickListener(private val activity: CropActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val cropActivity = activity
                // Ignore the click while the button is still animating
                if ((cropActivity.binding as ActivityCropBinding).btnLeft.rotation == 360.0.toFloat()) {
                    (cropActivity.binding as ActivityCropBinding).ivImage.rotateImage(4)
                    (cropActivity.binding as ActivityCropBinding).btnLeft.animate().rotation(0.0.toFloat())
                        .withEndAction(CropActionRunnable(cropActivity, 1)).start()
                }
            }

            else -> {
                val cropActivity = activity
                // The right button rests at 0 and spins to 360, so a click during its animation is
                // dropped; its end action resets it for the next click.
                if ((cropActivity.binding as ActivityCropBinding).btnRight.rotation == 0.0.toFloat()) {
                    (cropActivity.binding as ActivityCropBinding).ivImage.rotateImage(1)
                    (cropActivity.binding as ActivityCropBinding).btnRight.animate().rotation(360.0.toFloat())
                        .withEndAction(CropActionRunnable(cropActivity, 0)).start()
                }
            }
        }
    }
}
