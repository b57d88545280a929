package defaults

import app.telemetry.ReportHelper

/** Shared default instances. */
object Defaults {
    /**
     * Created once, on first access to Defaults, and shared by every caller.
     */
    val reportHelper = ReportHelper(0)
}
