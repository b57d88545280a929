package app.media.work

/** Limits of one report session. */
class SessionLimits(@JvmField val maxCustomExceptionEvents: Int, @JvmField val maxCompleteSessionsCount: Int)
