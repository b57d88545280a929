package status

/** The service's states (app.media.MediaType). */
typealias ServiceAction = app.media.MediaType
