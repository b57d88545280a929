package h5

/** The crop frames, as app.crop.CropMode. */
typealias CropMode = app.crop.CropMode
