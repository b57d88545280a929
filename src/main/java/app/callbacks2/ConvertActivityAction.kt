/*
 * Zero-argument action for ConvertActivity that picks its step from the index given at
 * construction. Index 0 finishes the activity, 1 opens a rename dialog for the chosen format, and
 * 2 rebuilds the content. Any other index opens the progress screen and finishes the activity
 * shortly after.
 */
package app.callbacks2

import app.binding.BindingActivity
import com.image.compress.and.convert.ui.ConvertActivity
import com.image.compress.and.convert.ui.ProgressActivity
import dialogs.RenameDialog

class ConvertActivityAction(private val arg: ConvertActivity, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                arg.finish()
            }

            1 -> {
                // The tag is set as a String in ConvertActivityCallback's index 2 branch, and the
                // cast throws if it holds anything else; when it equals one fixed string resource,
                // an empty extension is passed instead.
                var extra = arg.binding.tvFormat.tag as String
                if(extra == arg.getString(2131820865)){
                    extra = ""
                }

                // The dialog reports back through ConvertActivityCallback index 3, which reaches
                // that callback's else branch and expects a list of strings.
                val result = RenameDialog(
                    arg, arg.binding.btnNext.title,
                    extra.lowercase(), ConvertActivityCallback(arg,3)
                )
                // Stored in loadingDialog so that the callback's else branch can dismiss it and
                // clear the field.
                arg.loadingDialog = result
                result.show()

            }

            2 -> {
                arg.onCreateContent()
            }

            else -> {
                BindingActivity.navigate(arg, ProgressActivity::class.java, 6)

                // After 200 ms, ConvertActivityRunnable index 1 dismisses any progress dialog and
                // finishes this activity.
                arg.binding.root.postDelayed(
                    ConvertActivityRunnable(arg,1), 200
                )
            }
        }
    }
}
