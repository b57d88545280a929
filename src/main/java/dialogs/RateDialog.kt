/*
 * Wires the rating dialog's views, once found, to DialogAction, DialogTask and an animator
 * listener by type code. The extra view dismisses the dialog, the main button resets rate_count
 * and dismisses, and the secondary button reads the stars and submits feedback through
 * FeedbackSubmitter. DismissListener type 1 sets the binding to null, so deferred work either
 * checks isShowing or uses safe calls. onStart raises the window by 40 dp.
 */
package dialogs

import com.image.compress.and.convert.R
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.DispatchingAnimatorListener
import com.image.compress.and.convert.databinding.DialogRateBinding
import androidx.viewbinding.ViewBindings
import app.compat.dp
import app.compat.setOnClickAction
import app.binding.AppDialog
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * A non-cancelable rating dialog. Its views go into a DialogRateBinding, and its actions are sent
 * through DialogAction and DialogTask by type code.
 */
class RateDialog(val activity: Activity) : AppDialog(activity, 0) {

    var binding: DialogRateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.dialog_rate, null, false)

        // Looks up the views one by one; the id of the first missing view is reported
        var id = 2131296341
        run {
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@run
            id = 2131296389
            val laterButton = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = 2131296392
            val rateButton = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = 2131296514
            val feedbackInput = ViewBindings.findChildViewById<AppCompatEditText>(view, id) ?: return@run
            id = 2131296590
            val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = 2131296761
            val progressIndicator = ViewBindings.findChildViewById<CircularProgressIndicator>(view, id) ?: return@run
            id = 2131296961
            // These are checked for presence only; neither text view goes into the binding.
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = 2131296999
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

            val root = view as ConstraintLayout
            // The binding must exist before the wiring below, which reads it with binding!!.
            binding = DialogRateBinding(root, animationView, laterButton, rateButton, feedbackInput, closeButton, progressIndicator)

            setContentView(root)

            // Back presses and outside taps do not close the dialog; only the actions wired below
            // dismiss it.
            setCancelable(false)
            setOnDismissListener(DismissListener(this@RateDialog, 1))

            binding!!.apply {

                extra.setOnClickAction(DialogAction(this@RateDialog, 0))
                // Posting makes this run after layout, when the layout's width is known and no
                // longer 0.
                layout.post(DialogTask(this@RateDialog, 0))

                animation.addAnimatorListener(DispatchingAnimatorListener(this@RateDialog, 6))

                button.setOnClickAction(DialogAction(this@RateDialog, 1))
                secondaryButton.setOnClickAction(DialogAction(this@RateDialog, 2))
            }
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onStart() {
        super.onStart()

        // The window exists by onStart, and the changed attributes only apply once they are
        // assigned back to the window.
        val attributes = window?.attributes
        // A negative y shifts the window up, here by 40 dp converted to pixels.
        attributes?.y = (-40).dp
        window?.attributes = attributes
    }
}
