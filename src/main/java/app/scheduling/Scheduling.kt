package app.scheduling

import app.telemetry.ReportHelper
import app.transport.Priority

/** A condition an upload job waits for. */
enum class Flag {
    /**
     * A job whose flags contain this waits until the device is idle.
     */
    DEVICE_IDLE,
}

/** When uploads of one priority run: the base delay, the longest delay, and their conditions. */
class SchedulerConfig(val delta: Long, val maxAllowedDelay: Long, val flags: Set<Flag>)

/** The upload schedule of every priority, with the clock that times it. */
class SchedulerFactory(val clock: ReportHelper, val configs: Map<Priority, SchedulerConfig>)
