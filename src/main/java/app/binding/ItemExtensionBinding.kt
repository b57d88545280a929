package app.binding

import kotlinx.coroutines.DisposableHandle

/** Holds a registration that release() disposes of. */
interface ItemExtensionBinding {
    /**
     * The handle whose dispose() release() calls to end the registration.
     */
    val delegate: DisposableHandle
}
