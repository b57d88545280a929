package delayed

/** The rating touch listener of the rate dialog (MultiTouchListener kind 1). */
typealias ChoiceAdapter = app.listeners.MultiTouchListener
