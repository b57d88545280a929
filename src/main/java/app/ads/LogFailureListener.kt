package app.ads

/** Told when an analytics upload fails, with its HTTP status, error and response. */
interface LogFailureListener {
    /**
     * Every argument except status may be null.
     */
    fun onLogFailure(name: String?, status: Int, error: Throwable?, response: ByteArray?, headers: MutableMap<String?, List<String?>?>?)
}
