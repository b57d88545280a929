package app.callbacks2

import app.binding.BindingActivity
import com.google.android.material.slider.Slider
import app.format.KeyFormatter
import com.image.compress.and.convert.R
import com.image.compress.and.convert.ui.AdvanceActivity
import com.image.compress.and.convert.ui.CompressActivity

/**
 * Callback shared by two screens; kind 0 means the target must be an AdvanceActivity, any other
 * kind a CompressActivity, or the cast fails.
 */
class SliderChangeListener(val target: BindingActivity<*>, val kind: Int) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) = onSliderChanged(slider, value, fromUser)


    /**
     * Handles value change events from a slider within the activity.
     *
     * Depending on the source activity, this method updates the corresponding text label
     * to show the selected slider value as a percentage. In [CompressActivity] the label
     * is only updated when the change came from the user.
     *
     * @param slider The slider that triggered the change event.
     * @param value The new value of the slider.
     * @param fromUser True if the change originated from user interaction, false if programmatic.
     */
    fun onSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        // The label reads e.g. value 42.7 as "(42%)" because toInt truncates toward zero.
        when (kind) {
            0 -> {
                val activity = target as AdvanceActivity

                // Update the quick option label with the current slider value.
                activity.binding!!.rbQuick.text = String.format(
                    "%s %s",
                    activity.getString(R.string.quick_resize),
                    KeyFormatter.wrap(value.toInt(), "(", "%)")
                )
            }

            else -> {
                val activity = target as CompressActivity

                // Programmatic value changes leave the compression label untouched, so code
                // setting the slider must update the text itself.
                if (fromUser) {
                    // Update the UI text to display the selected compression level.
                    activity.binding!!.tvCustomSize.text = String.format(
                        "%s %s",
                        activity.getString(R.string.smart_compression),
                        KeyFormatter.wrap(value.toInt(), "(", "%)")
                    )
                }
            }
        }
    }
}
