/*
 * Loads and shows Google app-open ads from a rotating list of unit ids, with guards on network,
 * rate limits, failure counts and excluded activities. showAd either returns at once, shows an ad
 * already held in currentAd, or loads first through AdLoadAndShowCallback. loadAd picks a unit,
 * starts AppOpenAd.load and stores the result in currentAd, which showLoadedAd shows with an
 * AdShowCallback attached. currentAd, isLoadingAd and hasRetried are shared with AdShowCallback,
 * which clears the first two on dismiss or failure. register attaches the lifecycle observer and
 * activity callbacks to the Application and process lifecycle.
 */
package ads

import aderrors.AdErrorLabels
import app.ads.manager.AdDismissMode
import app.ads.manager.AdsManager
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.dispatch.ActivityCallbacks
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref
import observers.AppLifecycleObserver
import tasks.TimeoutRunnable
import timeouts.TimeoutTask
import java.lang.ref.WeakReference

/**
 * App Open Manager that handles loading and showing app open ads.
 * Supports multiple ad units used in rotation, exclusion of specific activities,
 * and preloading for faster display.
 */
class AppOpenManager {
    internal var currentAd: AppOpenAd? = null
    internal var isLoadingAd = false
    /**
     * Read by AdShowCallback after dismissal and multiplied by 1000 to delay the timeout runnable,
     * so 8 gives 8000 ms.
     */
    internal var retryDelaySeconds = 8

    var isPreloading = false

    /**
     * One-shot flag: the first failed load, failed show or shown ad that finds it false sets it
     * and may call AdsManager.showAppOpenAd once.
     */
    internal var hasRetried = false
    var excludedActivities: List<String>? = null

    internal val mainHandler = Handler(Looper.getMainLooper())

    // Active Activity reference
    var activityRef: WeakReference<Activity>? = null

    // ==== Unit management ====
    val adUnitIds = ArrayList<String>()

    /**
     * Holds the index of the last unit used; loadAd advances it before reading.
     */
    var adIndex = 0
    /**
     * Increased on each failed load and not reset by a successful one in loadAd. showAd's preload
     * path loads only while it is below 2, and loadAd refuses once it is above 2.
     */
    var failCount = 0

    internal val timeoutRunnable = TimeoutRunnable(16)

    /**
     * Shows the app open ad if possible, loading one first when needed.
     */
    fun showAd(context: Activity, key: String, state: AdDismissMode, callback: () -> Unit) {
        // Every early exit still runs callback, so the caller always goes on. When isReady is set,
        // one call is skipped and the flag is cleared.
        if (AdsManager.isAdShowing) { callback(); return }
        if (AdsManager.isReady) { callback(); AdsManager.isReady = false; return }
        if (excludedActivities?.contains(context.javaClass.simpleName) == true) { callback(); return }
        if (isLoadingAd) { callback(); return }

        // In preload mode a held ad is shown directly. With no held ad, a load is tried only when
        // online and failCount is 0 or 1; otherwise the caller goes on with no ad. Outside preload
        // mode every call loads first.
        if (isPreloading) {
            if (currentAd == null) {
                if (AdsManager.networkMonitor.isConnected && failCount < 2) loadAd(context, key, AdLoadAndShowCallback(state, this, context, callback))
                else callback()
            } else showLoadedAd(context, callback)
        } else loadAd(context, key, AdLoadAndShowCallback(this, state, context, callback))
    }

    fun showLoadedAd(activity: Activity, onComplete: () -> Unit) {
        // Below STARTED the process is not in the foreground, so nothing is shown; the loading
        // dialog is closed and onComplete runs so the caller is not left waiting.
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) { AdsManager.dismissLoadingDialog(); onComplete(); return }

        // AdShowCallback fills this empty Ref with the backdrop dialog on show and empties it on
        // dismiss.
        val loadingDialogRef = Ref.ObjectRef<Dialog?>()
        currentAd!!.setFullScreenContentCallback(AdShowCallback(this, loadingDialogRef, onComplete, activity))
        currentAd!!.show(activity)
    }

    var fallbackAdUnitId = ""

    var preloadEnabled = false
    val lifecycleObserver = AppLifecycleObserver(this, 2)
    val activityCallbacks = ActivityCallbacks(this, 2)
    var isRegistered = false

    fun register(app: Application) {
        // Makes sure showAd's exclusion check always finds a list.
        if (excludedActivities == null) excludedActivities = emptyList()
        app.registerActivityLifecycleCallbacks(activityCallbacks)
        isRegistered = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    fun loadAd(context: Context, key: String, callback: ((Boolean) -> Unit)?) {
        // Guards run in order. An existing ad reports true without loading; every other guard
        // reports false and starts nothing.
        if (currentAd != null) { callback?.invoke(true); return }
        if (!AdsManager.adsEnabled) { callback?.invoke(false); return }
        if (!AdsManager.networkMonitor.isConnected) { callback?.invoke(false); return }
        val nativeRateLimiter = AdsManager.rateLimiter
        if (nativeRateLimiter.isLimitReached()) { callback?.invoke(false); return }
        if (nativeRateLimiter.isKeyBlocked("AdsManager_App_Open")) { callback?.invoke(false); return }
        if (isLoadingAd) { callback?.invoke(false); return }
        if (failCount > 2) { callback?.invoke(false); return }

        // The key must be allowed to load ads
        if (!AdsManager.isAdKeyAllowed(key)) { callback?.invoke(false); return }

        // ---- Unit selection ----
        val unitId = when {
            // The index is pre-incremented and wraps at the list size. From 0 with two units, the
            // first load uses adUnitIds[1]; with one unit, 1 >= 1 resets it to 0.
            adUnitIds.isNotEmpty() -> { if (++adIndex >= adUnitIds.size) adIndex = 0; adUnitIds[adIndex] }
            fallbackAdUnitId.isEmpty() -> ""
            else -> fallbackAdUnitId
        }

        val trim = unitId.trim()
        // A blank id, after trimming, skips the load and reports false.
        if (trim.isNotEmpty()) {
            val handlerRef = Ref.ObjectRef<Handler?>()
            val timeoutRunnableRef = Ref.ObjectRef<Runnable?>()
            val completed = Ref.BooleanRef()
            isLoadingAd = true
            val adRequest = AdRequest.Builder().build()
            // callback receives true as soon as the load starts, and a TimeoutTask sharing the
            // completed flag is posted for 10000 ms. The load callbacks cancel that task and
            // report again only while completed is still false.
            callback?.let {
                it(true)
                handlerRef.element = Handler(Looper.getMainLooper())
                val r = TimeoutTask(3, completed, it)
                timeoutRunnableRef.element = r
                handlerRef.element?.postDelayed(r, 10000)
            }
            AppOpenAd.load(context, trim, adRequest, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(e: LoadAdError) {
                    // isLoadingAd is released so later loads can start, and the timeout task is
                    // cancelled before the failure is logged.
                    failCount++
                    currentAd = null
                    isLoadingAd = false
                    AdsManager.isAdShowing = false
                    handlerRef.element?.let { handler -> timeoutRunnableRef.element?.let { handler.removeCallbacks(it) } }
                    val msg = e.message
                    AdsManager.logEvent("load_fail_${AdErrorLabels.labelOf(e)}_app_open", mapOf("msg" to msg, "code" to e.code.toString()))
                    AdLog.e("AdsManager_App_Open", "App-Open ad is failed to load -> $msg")
                    // The failure is recorded under the same key that loadAd checks through
                    // isKeyBlocked before its next load.
                    nativeRateLimiter.recordFailure(msg, "AdsManager_App_Open")
                    if (!hasRetried) {
                        hasRetried = true
                        if (AdsManager.lazyConfig.value) AdsManager.showAppOpenAd(context)
                    }
                    if (!completed.element) callback?.invoke(false)
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    ad.adUnitId
                    handlerRef.element?.let { handler -> timeoutRunnableRef.element?.let { handler.removeCallbacks(it) } }
                    // Kept for showLoadedAd; clearing isLoadingAd stops showAd and loadAd from
                    // returning early.
                    currentAd = ad
                    isLoadingAd = false
                    if (!completed.element) callback?.invoke(true)
                    AdsManager.logEvent("load_${getNetworkName(ad)}_app_open", null)
                }
            })
        } else callback?.invoke(false)
    }

    companion object {
        /**
         * Turns the mediation adapter class name into a short label for event names. Matching
         * ignores case and follows the order listed; a null or unmatched adapter name gives
         * google.
         */
        fun getNetworkName(ad: AppOpenAd): String {
            val network = ad.responseInfo.mediationAdapterClassName ?: "google"
            return when {
                network.contains("unity", true) -> "unity"
                network.contains("inmobi", true) -> "inmobi"
                network.contains("facebook", true) -> "facebook"
                network.contains("applovin", true) -> "applovin"
                else -> "google"
            }
        }
    }
}
