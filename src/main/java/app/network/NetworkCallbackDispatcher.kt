/*
 * Routes connectivity callbacks for several owners through one NetworkCallback subclass, with type
 * choosing how availability, capability changes and loss reach the owner. Depending on type, a
 * change is posted to the main thread as a state change, written to a flag or passed to the owner
 * as true or false, stored or cleared as the latest NetworkCapabilities under a lock, or used to
 * make a tracker re-read and set its state. Type 7 also restarts interstitial loading when the
 * network returns. The secondary constructors derive the type from the owner's class.
 */
package app.network

import app.ads.manager.AdsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import com.google.android.gms.internal.ads.P9
import com.google.android.gms.internal.ads.zzava
import com.google.android.gms.internal.ads.zzbyv
import com.google.android.gms.internal.ads.zzfkb
import com.google.android.gms.internal.ads.zzfko
import core.Logger
import events.StateChangeRunnable
import java.util.Objects
import tasks.ContextRunnable
import threads.MainThread
import trackers.NetworkStateTracker

/**
 * Network callback shared by several owners; [type] selects how a change is reported to [owner].
 */
class NetworkCallbackDispatcher(
    val owner: Any,
    val type: Int,
) : ConnectivityManager.NetworkCallback() {

    /**
     * Each of these owner classes always gets the same type: 3, 4 and 5 in turn.
     */
    constructor(source: zzbyv) : this(source, 3)
    constructor(source: zzfkb) : this(source, 4)
    constructor(source: zzfko) : this(source, 5)

    /**
     * Used by type 6: the latest capabilities are stored on the owner while holding the owner's
     * lock, so readers that also lock on it see a complete update.
     */
    private fun updateCapabilities(network: Network?, networkCapabilities: NetworkCapabilities?) {
        val nonNullable = owner as P9
        synchronized(nonNullable) { nonNullable.c = networkCapabilities }
    }

    /**
     * Used by type 6 on loss, clearing the stored capabilities under the same lock.
     */
    private fun clearCapabilities(network: Network?) {
        val nonNullable = owner as P9
        synchronized(nonNullable) { nonNullable.c = null }
    }

    override fun onAvailable(network: Network) {
        when (type) {
            DEFAULT_KIND -> {
                // The default type posts a state change of true to the main thread, so listeners
                // run there rather than on the callback's thread.
                MainThread.handler().post(StateChangeRunnable(true, 1, this))
                return
            }
            3 -> {
                val source = owner as zzbyv
                source.p.set(true)
                return
            }
            4 -> {
                (owner as zzfkb).b(true)
                return
            }
            5 -> {
                (owner as zzfko).c(true)
                return
            }
            7 -> {
                // Type 7 marks the monitor connected and lifts the rate limiter's suspension. If
                // preloading is on and neither a load nor a retry timer is pending, a
                // ContextRunnable of kind 4 is posted to the current activity's main looper; if
                // preloading is off it is only switched on.
                super.onAvailable(network)
                val status = owner as NetworkMonitor
                status.connected = true
                AdsManager.rateLimiter.suspended = false
                val interstitialManager = AdsManager.interstitialManager
                if (interstitialManager.preloading) {
                    if (!interstitialManager.isLoading && interstitialManager.retryTimer == null) {
                        val activity = AdsManager.currentActivity?.get() as Context?
                        activity?.let {
                            Handler(it.mainLooper).post(ContextRunnable(it, 4))
                        }
                    }
                } else {
                    interstitialManager.preloading = true
                }
                return
            }
            else -> {
                // Types 1, 2 and 6 have no availability handling and fall through to the base
                // class.
                super.onAvailable(network)
                return
            }
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        when (type) {
            1 -> {
                // Type 1 logs and then has the tracker re-read and set its state; loss does the
                // same, so both events leave the tracker in its latest state.
                val logger = Logger.get()
                NetworkStateTracker.tagId
                Objects.toString(networkCapabilities)
                logger.log()
                val tracker = owner as NetworkStateTracker
                tracker.setState(tracker.readState())
                return
            }
            2 -> {
                // Type 2 locks on the zzava class rather than the instance, so every instance
                // shares one lock for this field.
                synchronized(zzava::class.java) {
                    val zzavaObj = owner as zzava
                    zzavaObj.a = networkCapabilities
                }
                return
            }
            6 -> {
                this.updateCapabilities(network, networkCapabilities)
                return
            }
            else -> {
                // Types 0, 3, 4, 5 and 7 do not react to capability changes.
                super.onCapabilitiesChanged(network, networkCapabilities)
                return
            }
        }
    }

    override fun onLost(network: Network) {
        when (type) {
            DEFAULT_KIND -> {
                MainThread.handler().post(StateChangeRunnable(false, 1, this))
                return
            }
            1 -> {
                val logger = Logger.get()
                NetworkStateTracker.tagId
                logger.log()
                val tracker = owner as NetworkStateTracker
                tracker.setState(tracker.readState())
                return
            }
            2 -> {
                synchronized(zzava::class.java) {
                    val zzavaObj = owner as zzava
                    zzavaObj.a = null
                }
                return
            }
            3 -> {
                val source = (owner as zzbyv)
                source.p.set(false)
                return
            }
            4 -> {
                (owner as zzfkb).b(false)
                return
            }
            5 -> {
                (owner as zzfko).c(false)
                return
            }
            6 -> {
                this.clearCapabilities(network)
                return
            }
            else -> {
                // Type 7 and any type not listed above end here and mark the owner, which must be
                // a NetworkMonitor, as disconnected.
                super.onLost(network)
                val status = (owner as NetworkMonitor)
                status.connected = false
                AdsManager
                return
            }
        }
    }

    companion object {
        /**
         * Type value for the path that posts state changes to the main thread in onAvailable and
         * onLost.
         */
        const val DEFAULT_KIND: Int = 0
    }
}
