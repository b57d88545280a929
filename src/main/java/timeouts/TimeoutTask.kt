package timeouts

import kotlin.jvm.internal.Ref

/** The app-open load's 10 s guard: marks the load as answered and reports failure. */
class TimeoutTask(val kind: Int, private val completed: Ref.BooleanRef, private val callback: (Boolean) -> Unit) : Runnable {
    override fun run() {
        // Set before the callback, so code that reads completed already sees the load as answered.
        completed.element = true
        callback(false)
    }
}
