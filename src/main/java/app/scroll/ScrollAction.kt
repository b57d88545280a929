package app.scroll

/** The shared no-argument action, as app.subsampling.ScrollAction (its mode picks the job). */
typealias ScrollAction = app.subsampling.ScrollAction
