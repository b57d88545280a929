package app.progress

import app.binding.showCompressionResult
import com.image.compress.and.convert.model.Media
import dialogs.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The result of a compression, by [kind]. 1: the preview dialog [target] shows the compressed file
 * ([path], or nothing when it failed) of [media] beside the original.
 */
class CompressCallback(val kind: Int, val target: Any, val media: Media) : (String?) -> Unit {
    override fun invoke(path: String?) {
        // Every kind casts target to LoadingDialog, so any other target throws ClassCastException.
        val dialog = target as LoadingDialog
        // The dialog is updated on the main thread, inside the dialog's own scope.
        dialog.scope.launch(Dispatchers.Main) { showCompressionResult(dialog, path, media) }
    }
}
