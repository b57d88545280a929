package app.io

import java.io.Closeable

/** Closing helpers (kotlin.io's closeFinally). */
object CloseableUtils {
    /** Closes [closeable]; a failure to close is added to [cause] when there is one. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        // With no earlier failure, a close error is thrown as the only error.
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                // Keeps the earlier failure primary instead of letting the close error replace it.
                cause.addSuppressed(closeError)
            }
        }
    }
}
