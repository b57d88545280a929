package callbacks

import app.binding.addImportedMedia
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.HomeActivity

/**
 * Steps run on the main thread, by [kind]. 3: Home takes the images [first] that were shared to the
 * app into the picked images, then [third] runs.
 */
class CallbackBlock(val first: Any?, val second: Any?, val third: Any?, val completion: Any?, val kind: Int) :
    suspend (Any?) -> Any? {

    /**
     * Kind 0 with no third step.
     */
    constructor(key: Any?, value: Any?, completion: Any?) : this(key, value, null, completion, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Only kind 3 does anything; second must be a HomeActivity and first a List<Media>.
        if (kind == 3) addImportedMedia(second as HomeActivity, first as List<Media>, third as () -> Unit)
        return Unit
    }
}
