package app.time

/** Report settings with their upload back-off, as settings.SettingsData. */
typealias Backoff = settings.SettingsData
