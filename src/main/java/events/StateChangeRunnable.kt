package events

import app.network.NetworkCallbackDispatcher
import com.bumptech.glide.manager.ConnectivityMonitor

/** Tells the owner of a network callback, on the main thread, that the network came or went. */
class StateChangeRunnable(
    val connected: Boolean,
    val mode: Int,
    val dispatcher: NetworkCallbackDispatcher
) : Runnable {
    /**
     * Does nothing when the dispatcher's owner is not a ConnectivityListener.
     */
    override fun run() {
        (dispatcher.owner as? ConnectivityMonitor.ConnectivityListener)?.onConnectivityChanged(connected)
    }
}
