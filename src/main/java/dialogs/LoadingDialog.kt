/*
 * Builds a loading dialog from its layout, checking each required view and throwing a
 * NullPointerException that names the first missing one. Once the views are bound, it sets the
 * dismiss listener and the button click, shows a starting progress text, and launches
 * TaskCoroutine in the dialog's own IO scope. DismissListener type 0 later cancels that scope and
 * sets the binding to null, so coroutine work must cope with a null binding after dismissal.
 */
package dialogs

import com.image.compress.and.convert.R
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.image.compress.and.convert.databinding.LoadingBinding
import androidx.viewbinding.ViewBindings
import app.binding.AppDialog
import app.dialog.DialogClickListener
import app.media.work.TaskCoroutine
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.image.compress.and.convert.common.ui.ComparisonSlider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadingDialog(
    context: Context,
    val level: Int,
    val weight: Float,
    val cancelable: Boolean,
    val scale: Pair<Float, Float>,
    val onDismiss: () -> Unit,
) : AppDialog(context, 0) {

    var binding: LoadingBinding? = null
    /**
     * Its own Job ties every coroutine launched here to this dialog, so a single cancel on dismiss
     * stops all of them; the IO dispatcher keeps that work off the main thread.
     */
    val scope = CoroutineScope(Dispatchers.IO + Job())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.loading, null, false)

        // Looks up the views one by one; the id of the first missing view is reported
        var id = R.id.button
        run {
            val actionButton = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = 2131296759
            val comparisonSlider = ViewBindings.findChildViewById<ComparisonSlider>(view, id) ?: return@run
            id = 2131296761
            val progressIndicator = ViewBindings.findChildViewById<CircularProgressIndicator>(view, id) ?: return@run
            id = 2131296973
            // These two text views are only checked for presence and are not kept in the binding.
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = 2131296974
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = 2131296982
            val firstText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = 2131296983
            val secondText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.extra
            val thirdText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

            val card = view as MaterialCardView
            // The binding must be assigned before the lines below, which read it through
            // binding!!.
            binding = LoadingBinding(card, actionButton, comparisonSlider, progressIndicator, firstText, secondText, thirdText)

            setContentView(card)

            setOnDismissListener(DismissListener(this@LoadingDialog, 0))

            binding!!.button.setOnClickListener(DialogClickListener(this@LoadingDialog, 5))

            // The loading string is formatted with 0f as its starting value.
            binding!!.extra.text = context.getString(R.string.loading, 0f)

            scope.launch(block = TaskCoroutine(this@LoadingDialog, 3))
            // Returning here skips the throw below, which is reached only when some lookup
            // returned null.
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
