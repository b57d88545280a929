package app.media.model

/** The crop frames, as app.crop.CropMode. */
typealias CropMode = app.crop.CropMode
