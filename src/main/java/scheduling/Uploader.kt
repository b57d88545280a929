package scheduling

import persistence.MetricsCounter

/** Sends stored events; it removes those sent from [eventStore] and counts the dropped ones in [metricsCounter]. */
class Uploader(val eventStore: Any, val metricsCounter: MetricsCounter)
