package app.media.work

import com.image.compress.and.convert.media.CreationActivity
import com.image.compress.and.convert.service.MediaService
import com.image.compress.and.convert.ui.CropActivity
import com.image.compress.and.convert.ui.OutputActivity
import dialogs.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The jobs of TaskCoroutine.kt as coroutine blocks, by [mode]: 3 compresses the preview of a
 * LoadingDialog, 6 fills My creations, 11 reads the image of the crop screen, 13 fills the output
 * screen; without a mode the service scans the media and runs its tasks. [completion] is the
 * Continuation the callers hand in, which the block doesn't need.
 */
class TaskCoroutine(val target: Any, val completion: Continuation<*>?, val mode: Int) : suspend (CoroutineScope) -> Unit {

    constructor(target: Any, mode: Int) : this(target, null, mode)

    /**
     * -1 matches no mode, so invoke runs the media scan.
     */
    constructor(service: MediaService, completion: Continuation<*>?) : this(service, completion, -1)

    /**
     * The scope is not used; the job runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * A target whose class doesn't fit its mode throws ClassCastException here.
     */
    suspend operator fun invoke() = when (mode) {
        3 -> compressMedia(target as LoadingDialog)
        6 -> prepareCreation(target as CreationActivity)
        11 -> readCropActivity(target as CropActivity)
        13 -> prepareOutput(target as OutputActivity)
        else -> scanMedia(target as MediaService)
    }
}
