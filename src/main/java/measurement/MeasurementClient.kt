package measurement

/** Reports ad clicks to the system's measurement service (android.adservices). */
class MeasurementClient(val manager: Manager) {
    class Manager {
        /**
         * Empty body: registering a source has no effect through this manager.
         */
        fun registerSource(source: android.net.Uri, event: android.view.InputEvent?) {}
    }
}
