package advance

/** The Advance screen's width (kind 0) and height (kind 1) fields' watcher, as app.callbacks2.TextWatcherAdapter. */
typealias SizeWatcher = app.callbacks2.TextWatcherAdapter
