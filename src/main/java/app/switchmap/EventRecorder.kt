package app.switchmap

/** The preferences of a data store: androidx.datastore's. */
typealias EventRecorder = androidx.datastore.preferences.core.Preferences
