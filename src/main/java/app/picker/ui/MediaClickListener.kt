/*
 * Handles a tap on a media grid cell. Selection changes only when TaskManager.process is not
 * Creation or the adapter allows all. In single-selection mode the previous choice is first
 * unmarked, recorded in TaskManager.deselectedMedia and removed from selectedMedia. After that,
 * adapter.mediaCallback receives the tapped item on every click, whether or not selection was
 * touched.
 */
package app.picker.ui

import android.view.View
import app.actions.InterstitialAction
import app.compress.TaskManager
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.model.Process

class MediaClickListener(
    val adapter: MediaGridAdapter,
    val media: Media,
    val selectionHandler: SelectionHandler
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val doc = media
        if (TaskManager.process != Process.Creation || adapter.allowAll) {
            val c = selectionHandler
            if (doc.isSelected) {
                // An item that is already selected goes straight to select with true and skips the
                // single-selection step.
                c.select(doc, true)
            } else {
                // The action is built here but run only after the previous choice is cleared, so
                // the new item lands in an emptied selectedMedia.
                val proceed = InterstitialAction(7, c, doc)
                val owner = c.adapter
                // In single-selection mode the previously chosen item is deselected first
                if (owner.selectionMode == 1 && TaskManager.selectedMedia.isNotEmpty()) {
                    val items = owner.currentList
                    // The last entry of selectedMedia is taken as the previous choice.
                    val last = TaskManager.selectedMedia[TaskManager.selectedMedia.size - 1] as Media
                    // The match is by id, not by object. For example, if last.id is 42 and the row
                    // with id 42 is at index 3, row 3 is unmarked and redrawn.
                    val index = items.indexOfFirst { (it as Media).id == last.id }
                    if (index != -1) {
                        val item = items[index] as Media
                        item.isSelected = false
                        // The id check keeps this path from adding the same item to
                        // deselectedMedia twice.
                        if (TaskManager.deselectedMedia.firstOrNull { (it as Media).id == item.id } == null) {
                            TaskManager.deselectedMedia.add(item)
                        }
                        owner.notifyItemChanged(index)
                    } else {
                        // The previous item is not in the shown list, so only its own flag is
                        // cleared and no row is redrawn.
                        last.isSelected = false
                        TaskManager.deselectedMedia.add(last)
                    }
                    TaskManager.selectedMedia.clear()
                }
                proceed.invoke()
            }
        }
        val function1 = adapter.mediaCallback
        function1.invoke(doc)
    }
}
