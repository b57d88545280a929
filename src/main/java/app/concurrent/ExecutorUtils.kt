package app.concurrent

import java.util.concurrent.ExecutorService

/** Executor helpers. */
object ExecutorUtils {
    /** Shuts the executor down: queued tasks still run, no new ones are taken. */
    fun closeExecutor(executor: ExecutorService) {
        // Does not wait, so tasks may still be running when this returns.
        executor.shutdown()
    }
}
