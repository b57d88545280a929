/*
 * Shows a non-cancelable update dialog after checking its views, and derives a skip count from the
 * preference keys last_version and update_skip. The close icon is made visible and wired to
 * UpdateAction only while that count is under 3. The update button is wired to ScrollAction type
 * 2, and the image scales up over 500 ms before AnimationEndAction runs. DismissListener type 2
 * clears the binding.
 */
package dialogs

import com.image.compress.and.convert.R
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.edit
import app.subsampling.ScrollAction
import app.action.UpdateAction
import app.callbacks.AnimationEndAction
import com.image.compress.and.convert.databinding.DialogUpdateBinding
import androidx.viewbinding.ViewBindings
import app.compat.setOnClickAction
import app.prefs.Prefs
import app.binding.AppDialog
import app.executor.setVisible
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

class UpdateDialog(
    val dialogContext: Context,
    val later: ScrollAction
) : AppDialog(dialogContext, 0) {

    var binding: DialogUpdateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.dialog_update, null, false)

        // Looks up the views one by one; the id of the first missing view is reported
        var id = 2131296393
        run {
            val updateButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.image
            val image = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.close
            val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = 2131296961
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = 2131297001
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

            val card = view as MaterialCardView
            // Only four views go into the binding; the two text views are just checked for
            // presence.
            binding = DialogUpdateBinding(card, updateButton, closeButton, image)

            setContentView(card)

            setCancelable(false)
            setOnDismissListener(DismissListener(this@UpdateDialog, 2))

            // If last_version already holds 12, the count is the stored update_skip plus 1, or 0
            // when that key is absent. Otherwise both keys are reset and the count is 1. For
            // example, stored values of 12 and 1 give a count of 2. With no Prefs, the else branch
            // runs, both edits are skipped, and the count is 1.
            val skips = Prefs.prefs?.getInt("last_version", -1).let { lastVersion ->
                when (12) {
                    // The incremented count is not written back here; it is passed on to
                    // UpdateAction.
                    lastVersion -> (Prefs.prefs?.getInt("update_skip", -1) ?: -1).plus(1)
                    else -> {
                        Prefs.prefs?.edit { putInt("update_skip", 1) }
                        Prefs.prefs?.edit { putInt("last_version", 12) }
                        1
                    }
                }
            }

            // With a count of 3 or more, the close icon keeps its layout visibility and gets no
            // click action.
            if (skips < 3) {
                binding!!.close.apply {
                    setVisible(true)
                    setOnClickAction(UpdateAction(skips, this@UpdateDialog, 1))
                }
            }

            binding!!.image.apply {
                animate()
                    .scaleX(1.2f)
                    .scaleY(1.2f)
                    .withEndAction(AnimationEndAction(this@UpdateDialog, 12))
                    .setDuration(500)
                    .start()
            }

            binding!!.update.setOnClickAction(ScrollAction(this@UpdateDialog, 2))
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
