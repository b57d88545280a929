/*
 * Routes a completion notice to one of three behaviours chosen by caseId, treating the captured
 * object differently in each. Case 0 settles a JobFuture's future from an optional Throwable. Case
 * 1 records a failure in a DataStoreImpl cache and then closes its storage connection. Any other
 * caseId returns a new InterProcessCoordinator built from a scope's context and a File.
 */
package app.media.work

import Z.DataStoreImpl
import Z.Final
import Z.InterProcessCoordinator

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

class CompletionCallback(private val captured: Any, private val caseId: Int) :
    Function1<Any?, Any> {
    override fun invoke(t: Any?): Any {
        when (caseId) {
            0 -> {
                val throwable = t as Throwable?
                val owner = captured as JobFuture
                // A null throwable means normal completion, and the future must already be done.
                // If it is not, require throws IllegalArgumentException.
                if (throwable == null) require(owner.future.isDone)
                else if (throwable is CancellationException) {
                    // Cancellation is passed on as cancel(true), so a task that is still running
                    // may be interrupted instead of the future failing.
                    val future = owner.future
                    future.cancel(true)
                } else {
                    // Only one level of wrapping is removed. The direct cause is used if present,
                    // otherwise the throwable itself.
                    val error = throwable.cause ?: throwable
                    val future = owner.future
                    future.setException(error)
                }
            }
            1 -> {
                val throwable = t as Throwable?
                val owner = captured as DataStoreImpl
                throwable?.let { owner.inMemoryCache.tryUpdate(Final(it)) }
                // The connection is closed only when isInitialized reports true, so a connection
                // that was never set up is left alone.
                if (owner.storageConnectionDelegate.isInitialized()) {
                    owner.storageConnectionDelegate.value.close()
                }
            }
            else -> return InterProcessCoordinator((captured as CoroutineScope).coroutineContext, (t as File))
        }
        return Unit
    }
}
