package tasks

import androidx.core.os.bundleOf
import app.binding.BindingActivity
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.ViewActivity

/**
 * Actions run after an interstitial, by [mode]. 14: the screen [screen] opens the image [media] in
 * the viewer.
 */
class TaskAction(val mode: Int, val screen: Any, val media: Any?) : () -> Unit {
    /**
     * Throws ClassCastException unless screen is a BindingActivity and media is a Media.
     */
    override fun invoke() {
        (screen as BindingActivity<*>).navigateTo(ViewActivity::class.java, false, bundleOf("path" to (media as Media).path))
    }
}
