package app.executor.qualifiers

/* Which of the shared executors a component asks for. */

annotation class BackgroundExecutor

/**
 * These carry no members; each qualifier is told apart by its annotation class alone.
 */
annotation class BlockingExecutor

annotation class LightweightExecutor

annotation class UiExecutor
