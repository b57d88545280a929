/*
 * Runs one of three dialog actions, chosen by type: closing the dialog, updating the checkbox
 * after a name edit, or building the output paths and passing them to the dialog's update
 * callback. The TEXT_CHANGE case ticks the box only when each done task's base name is still among
 * the names. The last case reads the box to choose between the done tasks' own names and the
 * edited names.
 */
package dialogs

import com.image.compress.and.convert.media.MediaUtils
import strings.NumberSuffixMatcher
import strings.StringUtils
import app.compress.TaskManager
import java.io.File

class RenameAction(val dialog: RenameDialog, val type: Int) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            DISMISS -> dialog.dismiss()
            TEXT_CHANGE -> {
                // all is true for an empty task list, so with no done tasks the box is checked.
                val result = TaskManager.doneTasks
                    .all {
                        dialog.files.contains(
                            StringUtils.substringBeforeLastOf(
                                StringUtils.substringAfterLastOf(it.name, File.separator), "."
                            )
                        )
                    }
                dialog.binding!!.checkBox.isChecked = result
            }

            else -> if (dialog.binding != null && dialog.isShowing) {
                val update = dialog.update
                val checked = dialog.binding!!.checkBox.isChecked
                val files = dialog.files
                val ext = dialog.ext
                val outputDir = MediaUtils.outputDirectory()
                // Strips trailing " (n)" counters from a name
                val suffixMatcher = NumberSuffixMatcher("(\\s\\(\\d+\\))+$")
                update.invoke(
                    if (checked) {
                        TaskManager.doneTasks.map {
                            // When ext is empty, each path keeps its task's own extension, taken
                            // from the task name. Otherwise every path gets ext.
                            val extension =
                                if (ext.isEmpty()) StringUtils.suffixAfter(it.name, ".") else ext
                            MediaUtils.uniqueFilePath(
                                outputDir,
                                suffixMatcher.removeFrom(MediaUtils.normalizePath(it.name, false)),
                                extension
                            )
                        }
                    } else {
                        // Edited names are paired with doneTasks by index, so files and doneTasks
                        // must have the same length and order.
                        files.mapIndexed { index, name ->
                            val extension =
                                if (ext.isEmpty()) {
                                    StringUtils.suffixAfter(TaskManager.doneTasks[index].name, ".")
                                } else {
                                    ext
                                }
                            MediaUtils.uniqueFilePath(outputDir, suffixMatcher.removeFrom(name), extension)
                        }
                    }
                )
            }
        }

    }

    companion object {
        const val DISMISS = 0
        const val TEXT_CHANGE = 1
        const val NEXT = 2
    }
}
