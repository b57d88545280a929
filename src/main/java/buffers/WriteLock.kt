package buffers

/** A write lock kept in a pool for reuse. */
class WriteLock
