package app.callbacks2

import androidx.core.os.bundleOf
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.AdvanceActivity
import com.image.compress.and.convert.ui.ViewActivity
import kotlinx.coroutines.CoroutineScope

/** The Advance screen's rename result [paths] ([mode] 1): their tasks are made and handed on in the background. */
@Suppress("UNCHECKED_CAST")
fun ResultLoader(paths: List<*>, activity: AdvanceActivity, completion: Any?, mode: Int): suspend CoroutineScope.() -> Unit =
    { TaskCreationCoroutine(paths as List<String>, activity).createTasksInBackground() }

/** Opens [media] of the Advance screen in the viewer. */
class AdvanceActivityLauncher(val activity: AdvanceActivity, val media: Media) : Runnable {
    override fun run() {
        // Only the file path is passed, under the key "path", not the Media object.
        activity.navigateTo(ViewActivity::class.java, false, bundleOf("path" to media.path))
    }
}
