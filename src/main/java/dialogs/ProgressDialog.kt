/*
 * Shows a dialog that cannot be cancelled and displays a message as soon as it is constructed.
 * dialogProgress then rewrites that message with a done-of-total count. The binding exists only
 * between onCreate and dismissal, and the null-safe calls make later progress updates do nothing.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.image.compress.and.convert.databinding.DialogProgressBinding
import app.binding.AppDialog
import com.image.compress.and.convert.R
import ui.dpToPx

class ProgressDialog(context: Context, @StringRes val message: Int) :
    AppDialog(context, 0) {
    var binding: DialogProgressBinding? = null

    init {
        // show runs onCreate, so the binding is already set once the constructor returns.
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogProgressBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setCancelable(false)
        setOnDismissListener { binding = null }
        binding!!.message.setText(message)
    }

    /** Shows how far a long job is: [done] of [total] after the message. */
    fun dialogProgress(done: Int, total: Int) {
        binding?.message?.text = context.getString(R.string.progress_count, context.getString(message), done, total)
    }

    override fun onStart() {
        super.onStart()
        window?.attributes?.run {
            // The width is set in onStart, when the window exists, and assigning the attributes
            // back to the window applies it.
            width = 220.dpToPx
            window?.attributes = this
        }
    }
}
