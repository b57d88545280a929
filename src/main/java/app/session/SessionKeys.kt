package app.session

import app.keystore.KeyStore

/** A crash-report session's id and the store its keys are written to (Crashlytics' UserMetadata). */
class SessionKeys(val store: KeyStore, val sessionId: String)
