package prefsconfig

/** A named preferences store, the DataStore holder: its file is named after its name. */
typealias StoreSpec = app.datastore.DataStoreHolder
