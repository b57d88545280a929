/*
 * Runs a rating dialog's button actions by type code: 0 dismisses, 1 zeroes the stored rate_count
 * and then dismisses, and any other code starts sending feedback.
 */
package dialogs

import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.prefs.Prefs
import kotlinx.coroutines.launch

class DialogAction(
    private val dialog: RateDialog,
    private val type: Int,
) : Function0<Unit> {

    override fun invoke() {

        when (type) {

            0 -> dialog.dismiss()

            1 -> {
                Prefs.prefs?.edit { putInt("rate_count", 0) }
                dialog.dismiss()
            }

            else -> {
                with(dialog) {

                    binding!!.progress.show()

                    // The animation's tag must already hold an Int star count; a null or non-Int
                    // tag throws here.
                    val stars = binding!!.animation.tag as Int

                    binding!!.secondaryButton.animate().alpha(0f).withEndAction(DialogTask(this, 1))

                    binding!!.button.animate().alpha(0f).withEndAction(DialogTask(this, 2))

                    // The extra view is disabled and made invisible so it cannot dismiss the
                    // dialog while the submit runs.
                    binding!!.extra.apply {
                        isEnabled = false
                        alpha = 0f
                    }

                    lifecycleScope.launch { FeedbackSubmitter(this@with, stars).submit() }
                }
            }
        }
    }
}
