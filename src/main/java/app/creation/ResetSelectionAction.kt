package app.creation

/** The creations screen's action that runs after a deletion (CreationActionFunction's secondary action). */
typealias ResetSelectionAction = CreationActionFunction
