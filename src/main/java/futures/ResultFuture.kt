package futures

/** A future completed from outside (WorkManager's SettableFuture). */
typealias ResultFuture = androidx.work.impl.utils.futures.SettableFuture<Any?>
