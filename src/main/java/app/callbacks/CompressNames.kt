package app.callbacks

/** The compress screen's posted steps. */
typealias CompressDelayedAction = handlers.CompressDelayedAction

/** The compress screen's action after its interstitial (CompressActionHandler, 9: the progress screen). */
typealias CompressInterAdAction = app.callbacks2.CompressActionHandler
