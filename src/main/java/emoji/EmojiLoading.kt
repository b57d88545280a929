package emoji

import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** Loads the emoji font's metadata (androidx emoji2). */
interface MetadataLoader {
    fun load(callback: LoaderCallback)
}

/** A metadata loader that reads a downloadable font on [executor]. */
class FontMetadataLoader : MetadataLoader {
    val lock = Any()
    var executor: Executor? = null

    override fun load(callback: LoaderCallback) {
        // Always fails at once, so every caller ends up in onFailed.
        callback.onFailed(IllegalStateException("No emoji font provider here"))
    }
}

/** Receives the loaded metadata, or the failure, for [target]; [executor] ends with it. */
class LoaderCallback(val target: com.bumptech.glide.SharedHelpers, val executor: ThreadPoolExecutor) {
    fun onFailed(error: Throwable) {
        try {
            target.onFailure(error)
        } finally {
            // finally: the executor shuts down even when the target's onFailure throws.
            executor.shutdown()
        }
    }
}
