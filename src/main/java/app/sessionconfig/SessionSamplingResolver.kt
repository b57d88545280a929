/*
 * Chooses the session sampling rate from two setting sources and refreshes both, with the local
 * override always taking priority.
 */
package app.sessionconfig

class SessionSamplingResolver(
    val localOverrideSettings: SamplingSettings,
    val remoteSettings: SamplingSettings,
) {
    fun samplingRate(): Double {
        // A rate that is null or outside 0.0..1.0 falls through. Example: local 1.5 and remote 0.2
        // give 0.2, and neither valid gives 1.0.
        localOverrideSettings.rate()?.toDouble()
            ?.takeIf { it in 0.0..1.0 }?.let { return it }
        remoteSettings.rate()?.toDouble()
            ?.takeIf { it in 0.0..1.0 }?.let { return it }
        return 1.0
    }

    suspend fun fetchSettings() {
        localOverrideSettings.fetch()
        remoteSettings.fetch()
    }
}
