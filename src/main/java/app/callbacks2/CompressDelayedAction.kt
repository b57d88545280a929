package app.callbacks2

/** The compress screen's posted steps. */
typealias CompressDelayedAction = handlers.CompressDelayedAction
