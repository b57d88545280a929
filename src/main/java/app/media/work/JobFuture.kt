package app.media.work

import androidx.work.impl.utils.futures.SettableFuture

/** A worker's future (WorkManager's JobListenableFuture): the future it completes. */
class JobFuture(val underlying: Any?)

/** The settable future under a [JobFuture]. */
@Suppress("UNCHECKED_CAST")
val JobFuture.future: SettableFuture<Any?>
    get() = underlying as SettableFuture<Any?>
