package tasks

import androidx.core.os.bundleOf
import app.binding.BindingActivity
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.ViewActivity

/** Actions run after an interstitial, by [mode]. 14: the screen [a] opens the image [b] in the viewer. */
class TaskAction(val mode: Int, val a: Any, val b: Any?) : () -> Unit {
    override fun invoke() {
        (a as BindingActivity<*>).navigateTo(ViewActivity::class.java, false, bundleOf("path" to (b as Media).path))
    }
}
