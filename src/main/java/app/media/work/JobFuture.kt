package app.media.work

/** A worker's future (WorkManager's JobListenableFuture): the future it completes. */
class JobFuture(val underlying: Any?)
