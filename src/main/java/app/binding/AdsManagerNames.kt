package app.binding

import androidx.recyclerview.widget.ListAdapter
import app.ads.manager.AdsManager
import app.network.NetworkMonitor

/* AdsManager members, and ListAdapter.submitList, under the names the ads setup helpers use. */

/** Whether the ads setup still waits for the ads profile (AdsManager.isRequestPending). */
internal var AdsManager.isPending: Boolean
    get() = isRequestPending
    set(value) {
        isRequestPending = value
    }

/** The device's connection state (the network monitor). */
internal val AdsManager.settings: NetworkMonitor get() = networkMonitor

internal val NetworkMonitor.online: Boolean get() = isConnected

@Suppress("UNCHECKED_CAST")
internal fun ListAdapter<Any, *>.b(list: List<*>) = submitList(list as List<Any>)
