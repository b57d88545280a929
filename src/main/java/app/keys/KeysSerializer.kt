package app.keys

import app.keystore.KeyMap
import app.session.SessionKeys
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Writes a session's changed keys in the background (Crashlytics' SerializeableKeysMap): the
 * pending write, the keys marked when they changed, and whether they are the internal keys.
 */
class KeysSerializer(val owner: SessionKeys, val internal: Boolean) {
    val pendingWrite = AtomicReference<Any?>(null)
    /**
     * Starts as an empty map with the mark unset. Map and mark change together atomically.
     */
    val keysRef = AtomicMarkableReference(KeyMap(), false)
}
