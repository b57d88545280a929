package transport

import priority.Priority

/** Where events go: a transport [backend] at a [priority]. */
data class TransportContext(val backend: String, val priority: Priority) {
    /**
     * Returns a new context; this one keeps its priority.
     */
    fun withPriority(priority: Priority) = copy(priority = priority)
}
