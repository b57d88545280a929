package handlers

/** The crop screen's steps, as app.callbacks.CropInterAdAction. */
typealias CropInterAdAction = app.callbacks.CropInterAdAction
