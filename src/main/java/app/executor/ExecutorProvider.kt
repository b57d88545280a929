/*
 * Component factory that looks up an Executor in the container by qualifier and wraps it as a
 * coroutine dispatcher. The kind field selects the qualifier, and the companion holds one preset
 * factory per kind.
 */
package app.executor

import app.executor.qualifiers.BackgroundExecutor
import app.executor.qualifiers.BlockingExecutor
import app.executor.qualifiers.LightweightExecutor
import app.executor.qualifiers.UiExecutor
import app.inject.ComponentContainer
import app.inject.ComponentFactory
import app.inject.ComponentKey
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorProvider(val kind: Int) : ComponentFactory {

    override fun create(container: ComponentContainer): Any? {
        // Kind 1 is background, 2 is blocking and 3 is lightweight. Kinds 0, 4 and any other value
        // fall to the UI executor, so defaultExecutor and uiExecutor resolve the same qualifier.
        return when (kind) {
            1 -> container.get<Executor>(ComponentKey(BackgroundExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()
            2 -> container.get<Executor>(ComponentKey(BlockingExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()
            3 -> container.get<Executor>(ComponentKey(LightweightExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()
            else -> container.get<Executor>(ComponentKey(UiExecutor::class.java, Executor::class.java)).asCoroutineDispatcher()
        }
    }

    companion object {
        val defaultExecutor = ExecutorProvider(0)
        val backgroundExecutor = ExecutorProvider(1)
        val blockingExecutor = ExecutorProvider(2)
        val lightweightExecutor = ExecutorProvider(3)
        val uiExecutor = ExecutorProvider(4)
    }
}
