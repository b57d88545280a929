package app.media.work

import androidx.work.impl.utils.futures.SettableFuture

/** The job future that CompletionCallback mode 0 settles: a [JobFuture]. */
typealias CompressInterAdAction = JobFuture

/** The settable future under a [JobFuture]. */
@Suppress("UNCHECKED_CAST")
val JobFuture.future: SettableFuture<Any?>
    get() = underlying as SettableFuture<Any?>
