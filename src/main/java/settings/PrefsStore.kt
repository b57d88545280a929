package settings

/** The app's preferences holder, as app.prefs.CoroutineUtils. */
typealias PrefsStore = app.prefs.CoroutineUtils
