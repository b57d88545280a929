package listeners

import app.callbacks.MenuOwner

/** Told of the owner that a result is for. */
interface ResultCallback {
    /**
     * Only the owner is passed; the result itself is not.
     */
    fun onResult(menuOwner: MenuOwner)
}
