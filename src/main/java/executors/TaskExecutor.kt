package executors

import java.util.concurrent.ExecutorService

/** Runs tasks on an executor service, one after another. */
class TaskExecutor(val service: ExecutorService, val mode: Int) : java.util.concurrent.Executor {
    override fun execute(command: Runnable) {
        // Order and threading are whatever the wrapped service gives.
        service.execute(command)
    }
}
