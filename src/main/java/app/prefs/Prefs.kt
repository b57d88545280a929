package app.prefs

/** The app's preferences holder under the name that the task history uses. */
typealias Prefs = CoroutineUtils
