package app.util

/** The app's preferences holder, as app.prefs.CoroutineUtils. */
typealias CoroutineUtils = app.prefs.CoroutineUtils
