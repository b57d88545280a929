/*
 * Action for ViewActivity chosen by index. Index 0 records that the zoom hint was seen and hides
 * it, 1 clicks the hint's OK button, 2 finishes, and any other index rebuilds the content.
 */
package app.callbacks2

import androidx.core.content.edit
import app.executor.ViewUtils
import app.prefs.Prefs
import com.image.compress.and.convert.ui.ViewActivity

class ViewActivityAction(private val arg: ViewActivity, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                // preferences is nullable, and when it is null nothing is saved.
                Prefs.preferences?.edit { putBoolean("is_seen_zoom_hint", true) }

                ViewUtils.setGone(arg.binding.zoomHintStub, false)

                // Clearing the binding turns index 1 into a no-op afterwards, since that branch
                // reaches the button through safe calls.
                arg.zoomHintBinding = null
            }

            1 -> {
                arg.zoomHintBinding?.btnOk?.callOnClick()
            }

            2 -> {
                arg.finish()
            }

            else -> {
                arg.onCreateContent()
            }
        }
    }
}
