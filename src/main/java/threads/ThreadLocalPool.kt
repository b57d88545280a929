package threads

import java.util.Random

/** A per-thread value chosen by mode: mode 2 holds the thread's own java.util.Random. */
class ThreadLocalPool(val mode: Int) : ThreadLocal<Any?>() {
    /**
     * Runs once per thread on its first get, so each thread gets its own Random.
     */
    override fun initialValue(): Any? = if (mode == 2) Random() else null
}
