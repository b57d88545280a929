package app.network

import android.net.ConnectivityManager

/** Whether the device is online, kept up to date by the default network callback (kind 7). */
class NetworkMonitor {
    var connectivityManager: ConnectivityManager? = null
    var isConnected = false
    /**
     * Java sees both accessors as connectedState; they read and write isConnected, so both names
     * share one value.
     */
    @get:JvmName("connectedState") @set:JvmName("connectedState")
    var connected by ::isConnected
    val networkCallback = NetworkCallbackDispatcher(this, 7)
}
