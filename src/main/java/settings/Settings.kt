package settings

import app.media.work.SessionLimits

/** Report settings: when they expire, session limits, feature flags and upload pacing. */
class SettingsData(
    @JvmField val expiresAt: Long,
    @JvmField val sessionLimits: SessionLimits,
    @JvmField val features: Any?,
    @JvmField val uploadRate: Double,
    @JvmField val backoffBase: Double,
    @JvmField val backoffStep: Int
)
