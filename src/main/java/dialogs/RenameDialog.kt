/*
 * Shows a full-screen dialog listing an editable base name for each done task, and its Next action
 * hands the resulting names to update through RenameAction. files starts from each task's name
 * with the text up to the last separator and after the last dot removed. The adapter then works on
 * it by position. Dismissal clears the binding, so the delayed callbacks check it before use.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import com.image.compress.and.convert.databinding.RenameDialogBinding
import app.binding.AppDialog
import strings.StringUtils
import app.compress.TaskManager
import ui.runLayoutAnimation
import ui.setImmersiveMode
import ui.setOnClickAction
import java.io.File

class RenameDialog(
    context: Context,
    val title: String,
    val ext: String,
    val update: (List<String>) -> Unit

) : AppDialog(context, 0) {
    var binding: RenameDialogBinding? = null

    /**
     * Filled once in onCreate from TaskManager.doneTasks, keeping their order.
     */
    val files = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RenameDialogBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding!!.root)
        setOnDismissListener {
            binding = null
        }

        window?.run {
            decorView.setImmersiveMode()
            setBackgroundDrawableResource(2131035069)
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }
        with(binding!!) {
            btnNext.setTitle(title)
            // Posted so that the Next button has been laid out. Its height then becomes the list's
            // bottom padding.
            btnNext.post {
                binding?.let {
                    it.rvName.setPadding(
                        it.rvName.paddingLeft,
                        it.rvName.paddingTop,
                        it.rvName.paddingRight,
                        it.btnNext.height
                    )
                }
            }
            ivClose.setOnClickAction(RenameAction(this@RenameDialog, RenameAction.DISMISS))
            val doneTasks = TaskManager.doneTasks
            // With no done tasks, no adapter is set and the list stays empty, so Next then passes
            // an empty list to update.
            if (doneTasks.isNotEmpty()) {
                files.addAll(doneTasks.map {
                    StringUtils.substringBeforeLastOf(
                        StringUtils.substringAfterLastOf(it.name, File.separator), "."
                    )
                })
                NameAdapter(
                    this@RenameDialog,
                    RenameAction(this@RenameDialog, RenameAction.TEXT_CHANGE)
                ).also { adapter ->
                    rvName.adapter = adapter
                    // The names are submitted only in the layout animation's after callback.
                    rvName.runLayoutAnimation(
                        after = { adapter.submitList(adapter.dialog.files) }, recycle = true
                    )
                }
            }
            btnNext.setOnClickAction(RenameAction(this@RenameDialog, RenameAction.NEXT))
        }
    }
}
