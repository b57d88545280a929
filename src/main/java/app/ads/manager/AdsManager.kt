/*
 * Keeps app-wide ad state in one singleton and passes each ad request through a chain of gating
 * checks before handing it to the app-open, banner, interstitial or native manager. Most refusals
 * run the caller's callback at once, or give onAdLoaded a null, so the screen moves on without an
 * ad; only the last branches show or load one. Shared flags, the loading dialog and the native
 * pool live here, and those checks read them. At startup, initialize starts the Mobile Ads SDK,
 * whose listener calls showAppOpenAd with contextRef's application, so contextRef should be set
 * before the SDK finishes. Consent is requested through UMP and then applied to each mediated
 * network before the language screen's callback runs.
 */
package app.ads.manager

import ads.AdErrorGuard
import ads.AppOpenManager
import ads.BannerAdManager
import ads.InterstitialAdManager
import ads.NativeAdLoadListener
import ads.NativeAdManager
import analytics.Analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import analytics.provider.ComponentWrapper
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import app.ads.tasks.ActionTask
import app.binding.AppDialog
import app.binding.BindingActivity
import app.core.ActionInvoker
import app.callbacks2.LanguageAdCallback
import app.executor.ViewUtils
import app.network.NetworkMonitor
import app.support.Callbacks
import com.applovin.sdk.AppLovinPrivacySettings
import com.facebook.ads.AdSettings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.internal.ads.NativeLoadFailureListener
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.image.compress.and.convert.ui.LanguageActivity
import com.inmobi.sdk.InMobiSdk
import com.lorravel.ads.helper.Core
import com.unity3d.ads.metadata.MetaData
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/**
 * Ads manager
 */
object AdsManager {

    /**
     * The activity is held weakly so it can be collected after it finishes; callers must expect
     * get() to return null.
     */
    var currentActivity: WeakReference<Activity>? = null

    // Manage loading dialog state
    fun dismissLoadingDialog() {
        // An exception from dismiss is swallowed, and the field is cleared in either case, so the
        // next showLoadingDialog builds a fresh dialog.
        try {
            loadingDialog?.let { if (it.isShowing) it.dismiss() }
        } catch (e: Exception) {
        }
        loadingDialog = null
    }

    fun showLoadingDialog(context: Activity) {
        // At most one loading dialog exists at a time; further calls return here until
        // dismissLoadingDialog nulls the field.
        if (loadingDialog != null) return
        val container = ComponentWrapper(context)
        // With a custom layout the fallbacks run in order: an AppDialog with that layout, then a
        // plain Dialog on the wrapped activity, then the wrapper's own createDialog. With
        // loadingLayoutId at -1 the wrapper's dialog is used directly.
        val dialog = if (loadingLayoutId != -1) {
            try {
                val dialog = AppDialog(context, 0)
                dialog.setCancelable(false)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(loadingLayoutId)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog
            } catch (e: Exception) {
                try {
                    val dialog = Dialog(container.wrapped as Activity)
                    dialog.setCancelable(false)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(loadingLayoutId)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog
                } catch (e1: Exception) {
                    container.createDialog()
                }
            }
        } else {
            container.createDialog()
        }
        loadingDialog = dialog
        // The field is set before show, and show is guarded, so if show throws the dialog still
        // counts as present and later calls return early until it is dismissed.
        runCatching { loadingDialog!!.show() }
    }

    // Network connectivity monitoring
    val networkMonitor = NetworkMonitor()
    /**
     * Within this object only loadNativeAd reads this, and only after the preloaded pool is
     * checked, so pooled native ads still come out when it is false.
     */
    var adsEnabled = true
    val rateLimiter = AdErrorGuard()

    /**
     * The ConnectivityManager is looked up once and then reused. From API 24 (N) the monitor's
     * callback is registered for the default network. On older versions no callback is registered,
     * and isConnected gets only the one reading taken here.
     */
    fun registerNetworkCallback(application: Application) {
        if (networkMonitor.connectivityManager == null) {
            networkMonitor.connectivityManager = application.getSystemService(ConnectivityManager::class.java)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkMonitor.connectivityManager!!.registerDefaultNetworkCallback(networkMonitor.networkCallback)
            return
        }
        networkMonitor.isConnected = ViewUtils.isNetworkAvailable
    }

    /**
     * When true, showInterstitialAd goes straight to the callback.
     */
    var isRequestPending = false
    var isReady = false

    // Modular ad managers
    val appOpenManager = AppOpenManager()
    val bannerManager = BannerAdManager()
    val interstitialManager = InterstitialAdManager()
    val nativeAdManager = NativeAdManager()

    val defaultCallbacks = Callbacks(1)

    // User-provided layout ID for loading dialog, -1 means default
     var loadingLayoutId: Int = -1
     /**
      * Set by showLoadingDialog and nulled only by dismissLoadingDialog; while it is non-null, no
      * second loading dialog is created.
      */
     var loadingDialog: Dialog? = null
     var isAdShowing: Boolean = false
    var isInterstitialShowing: Boolean = false
    // Ad key whitelist (optional)
     var allowedKeys: List<String>? = null

     /**
      * Starts loads only and shows nothing: an interstitial when that manager is enabled, a native
      * ad when auto refresh is on, and an app-open ad when preloading is on. A null context does
      * nothing, for example when contextRef is unset or its application has been collected.
      */
     fun showAppOpenAd(context: Context?) {
        if (context == null) return
        if (interstitialManager.enabled) interstitialManager.loadAd(context, null)
        if (nativeAdManager.autoRefresh) nativeAdManager.loadAd(context)
        if (appOpenManager.isPreloading) appOpenManager.loadAd(context, "appOpen", null)
    }

    /**
     * Show interstitial ad with key control and fallback
     */
    fun showInterstitialAd(context: Activity, key: String, state: AdDismissMode, callback: () -> Unit) {
        // Each early return below runs callback at once, so the caller's navigation goes on
        // without an ad; the checks run in this order and the first match wins.
        val visitedScreens = interstitialManager.visitedScreens
        // Count the distinct screens seen while an interval is set
        if (interstitialManager.showInterval != 0) {
            val simpleName = context.javaClass.simpleName
            if (!visitedScreens.contains(simpleName)) {
                visitedScreens.add(simpleName)
            }
        }
        // With skipFirstShow on, the first request is swallowed once; firstShowSkipped is set here
        // and is not reset anywhere in this object.
        if (interstitialManager.skipFirstShow && !interstitialManager.firstShowSkipped) {
            interstitialManager.firstShowSkipped = true
            callback()
            return
        }
        if (!isAdKeyAllowed(key)) {
            callback()
            return
        }
        if (isRequestPending) {
            callback()
            return
        }
        if (isInterstitialShowing) {
            callback()
            return
        }
        // The screen is counted above even when a later check returns early. Trace with
        // showInterval 3: screens A, B, C and D give a list size of 4 on D, which exceeds 3. D
        // therefore gets no ad, the list and any retry timer are cleared, and a new load starts.
        if (interstitialManager.showInterval != 0 && visitedScreens.size > interstitialManager.showInterval) {
            interstitialManager.retryTimer?.cancel()
            interstitialManager.retryTimer = null
            callback()
            visitedScreens.clear()
            interstitialManager.loadAd(context, null)
            return
        }
        if (interstitialManager.retryTimer != null) {
            callback()
            return
        }
        if (interstitialManager.showing) {
            callback()
            return
        }
        // When the manager is enabled but no ad is loaded, the request is dropped rather than
        // waited on, and a load is started for the next request.
        if (interstitialManager.enabled) {
            if (interstitialManager.ad == null) {
                callback()
                visitedScreens.clear()
                interstitialManager.loadAd(context, null)
                return
            }
            // Nothing in this method dismisses the dialog opened here.
            showLoadingDialog(context)
            interstitialManager.showAd(context, state, callback, 700L)
            return
        }
        // On this path the callback is not run here; it goes only into the ActionInvoker handed to
        // the load, together with the manager, activity and dismiss mode.
        interstitialManager.loadAd(context, ActionInvoker(2, interstitialManager, context, state, callback))
    }

    /**
     * Convenience method: simple interstitial ad show
     */
    @JvmStatic
    fun showInterstitialAdSimple(context: Activity, key: String, onClosed: () -> Unit) {
        showInterstitialAd(context, key, AdDismissMode.SHOWN, onClosed)
    }

    /** The same for the screens' action objects (Function0 of any result). */
    @JvmName("showInterstitialAdSimpleAction")
    fun showInterstitialAdSimple(context: Activity, key: String, onClosed: Function0<*>) =
        showInterstitialAdSimple(context, key) { onClosed() }

    // Check if interstitial ad is ready (none of the abnormal conditions)
    fun canShowInterstitial(): Boolean {
        // Returns false whenever firstShowSkipped is false, even if an ad is loaded.
        return interstitialManager.firstShowSkipped && interstitialManager.ad != null && !interstitialManager.showing && interstitialManager.retryTimer == null
    }

    /**
     * Check if ad key is allowed
     */
    fun isAdKeyAllowed(key: String): Boolean = allowedKeys?.contains(key) ?: true

    /**
     * Load banner Ad
     */
    fun loadBanner(activity: BindingActivity<*>, key: String, shimmer: ShimmerFrameLayout, container: RelativeLayout
    ) {
        // Every banner loaded through here asks for the standard AdSize.BANNER size.
        bannerManager.loadBanner(activity, key, shimmer, container, AdSize.BANNER)
    }

    /**
     * Load Native Ad
     */
    fun loadNativeAd(activity: Activity, key: String, shimmer: ShimmerFrameLayout, container: RelativeLayout,
        fromShowAd: Boolean, currentLoading: Boolean, onAdLoaded: (NativeAd?) -> Any?
    ) {
        // onAdLoaded gets a pooled ad or null during this call, or, for a fresh load, a result
        // later from the listeners attached to the AdLoader. stopShimmer gets true here only on
        // the pooled-ad path.
        val lastShownTimes = nativeAdManager.lastShownTimes
        val ads = nativeAdManager.ads
        var ad: NativeAd? = null
        // A null allowedKeys allows every key, while an empty list refuses every key.
        if (!isAdKeyAllowed(key)) {
            onAdLoaded(null)
            ViewUtils.stopShimmer(shimmer, false)
            return
        }
        // Check if there are preloaded Ads
        if (ads.isNotEmpty()) {
            // A key gets a preloaded ad again only after two minutes
            val lastShown = lastShownTimes[key]
            // A key may take from the pool when currentLoading is set, when it has never been
            // served, or after more than 120000 ms. Example: a key served at t and asked again at
            // t+90000 gives 90000, which is not above 120000, so no ad is taken.
            if (currentLoading || lastShown == null || System.currentTimeMillis() - lastShown > 120000L) {
                // The oldest pooled ad is removed, so each preloaded ad goes to one view only.
                ad = ads.removeAt(0)
            }
            if (ad != null) {
                // The per-key time recorded here is what the two-minute check above reads.
                lastShownTimes[key] = System.currentTimeMillis()
                onAdLoaded(ad)
                ViewUtils.stopShimmer(shimmer, true)
                nativeAdManager.populateAdView(activity, ad, container, fromShowAd)
                return
            }
            ViewUtils.stopShimmer(shimmer, false)
            return
        }
        // These gates come after the pool check, so they limit fresh loads only.
        if (!adsEnabled) {
            onAdLoaded(null)
            ViewUtils.stopShimmer(shimmer, false)
            return
        }
        if (!networkMonitor.isConnected) {
            onAdLoaded(null)
            ViewUtils.stopShimmer(shimmer, false)
            return
        }
        if (rateLimiter.isLimitReached()) {
            onAdLoaded(null)
            ViewUtils.stopShimmer(shimmer, false)
            return
        }
        if (rateLimiter.isKeyBlocked("AdsManager_Native")) {
            onAdLoaded(null)
            ViewUtils.stopShimmer(shimmer, false)
            return
        }
        // From the third failure on (failCount 3 or more), no fresh load is tried.
        if (nativeAdManager.failCount > 2) {
            onAdLoaded(null)
            ViewUtils.stopShimmer(shimmer, false)
            return
        }
        // A network request happens only with currentLoading; otherwise an empty pool ends with
        // null.
        if (currentLoading) {
            // A unit id that is blank after trimming ends the request with null instead of
            // building a loader.
            val adUnitId = nativeAdManager.nextAdUnitId().trim()
            if (adUnitId.isEmpty()) {
                onAdLoaded(null)
                ViewUtils.stopShimmer(shimmer, false)
                return
            }
            val request = AdRequest.Builder().build()
            val builder = AdLoader.Builder(activity, adUnitId)
            // Success and failure go to separate listeners that receive onAdLoaded and the views,
            // so for this path the caller's result comes from them.
            builder.forNativeAd(NativeAdLoadListener(activity, nativeAdManager, adUnitId, onAdLoaded, shimmer, container, fromShowAd))
            builder.withAdListener(NativeLoadFailureListener(nativeAdManager, shimmer, onAdLoaded))
            builder.withNativeAdOptions(NativeAdOptions.Builder().build())
            val loader = builder.build()
            loader.loadAd(request)
            return
        }
        onAdLoaded(null)
        ViewUtils.stopShimmer(shimmer, false)
    }

     /**
      * Created on first use and bound to the main looper, so anything posted to it runs on the UI
      * thread.
      */
     val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val core = Core()

    fun runNavigation(
        callback: (Boolean) -> Unit
    ) {
      core.runNavigation(callback)
    }

    /**
     * Log event to analytics
     */
    fun logEvent(
        name: String,
        bundle: Bundle?,
    ) {
        // Both Exception and Error are caught, so an analytics failure never reaches the caller;
        // the event is simply lost.
        try {
            Analytics.getInstance().logEvent(name, bundle)
        } catch (e: Exception) {
        } catch (e: Error) {
        }
    }

    /**
     * Record a non-fatal error
     */
    fun logError(exception: Throwable) {
        // As with logEvent, any Exception or Error from Crashlytics is dropped.
        try {
            FirebaseCrashlytics.getInstance().recordException(exception)
        } catch (e: Exception) {
        } catch (e: Error) {
        }
    }

    fun applyGdprConsent(
        context: LanguageActivity,
        callback: LanguageAdCallback,
        consentInformation: zzj,
    ) {
        // Each network call sits in its own runCatching, so one missing or failing SDK does not
        // stop the others; their failures are dropped.
        runCatching { AppLovinPrivacySettings.setHasUserConsent(true) }
        runCatching {
            // Meta's SDK gets an empty data processing options list, with 0 for both country and
            // state.
            AdSettings.setDataProcessingOptions(arrayOf(), 0, 0)
        }
        runCatching {
            val consent = JSONObject()
            consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true)
            consent.put("gdpr", "1")
            InMobiSdk.updateGDPRConsent(consent)
        }
        runCatching {
            val data = MetaData(context)
            data.set("gdpr.consent", true)
            data.set("privacy.consent", true)
            // Unity applies the metadata values only when commit is called after the set calls.
            data.commit()
        }
        // The language callback always gets the result of consentInformation.a(), even if every
        // consent call failed.
        callback.invoke(consentInformation.a())
    }

    /**
     * Worked masks: the default 0x30 has bit 0x10 set, so fromShowAd is false, while 0x20 leaves
     * that bit clear, so fromShowAd is true. currentLoading is always passed as true, so a fresh
     * load is tried whenever the pool is empty.
     */
    fun loadNativeAdWithDefaults(activity: Activity, key: String, shimmer: ShimmerFrameLayout, container: RelativeLayout,
        onAdLoaded: (NativeAd?) -> Any?, defaultsMask: Int = 0x30) {
        // fromShowAd is true unless bit 0x10 of the mask is set; callers that leave the mask out
        // leave fromShowAd and currentLoading (bits 0x10 and 0x20) at their defaults.
        return loadNativeAd( activity, key, shimmer, container, (defaultsMask and 0x10) == 0, true, onAdLoaded)
    }


    /** Set by HomeActivity once its ads setup has run; native preloads wait for it. */
    var isInitialized = false

    /** The application, set when it starts. */
    var contextRef: WeakReference<Application>? = null

    /** Whether the ad SDK's initialization has been started; it is started once. */
    val initialized = MutableStateFlow(false)

    /** Starts the ad SDK; when it is ready, AdInitListener preloads the ads. */
    fun initialize(context: Context) {
        // The flag is set before the SDK call, so it shows that initialization has started, not
        // that it has finished. Passing the application context keeps the SDK from holding an
        // activity.
        initialized.value = true
        MobileAds.initialize(context.applicationContext, AdInitListener())
    }

    /** Whether the app-open paths preload the next ads: the app-open preload setting, read on first use. */
    val lazyConfig: Lazy<Boolean> = lazy { appOpenManager.isPreloading }

    /** The config's rewarded unit ids ("reward"); no screen shows a rewarded ad. */
    val rewardedManager = AdUnitKeys()

    /**
     * Plain holder; nothing in this object fills the list.
     */
    class AdUnitKeys {
        val keys = ArrayList<String>()
    }

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logEvent(eventName: String, params: Map<String, Any?>) {
        // Each map entry becomes one bundle pair. Values must be types that bundleOf accepts, and
        // this conversion runs outside the guarded logEvent call.
        logEvent(eventName, bundleOf(*params.toList().toTypedArray()))
    }

    /** Drops the loaded ads that were not shown. */
    fun clearLoadedAds() {
        // Afterwards, an enabled interstitial request takes the no-ad branch and starts a load,
        // and loadNativeAd finds an empty pool.
        interstitialManager.ad = null
        appOpenManager.currentAd = null
        nativeAdManager.ads.clear()
        bannerManager.loadedAds.clear()
    }

    /**
     * Consent for the mediated networks: the consent information is updated, then applied to each
     * network; if the update fails the language screen goes on at once.
     */
    fun loadConsentForm(activity: LanguageActivity, callback: LanguageAdCallback) {
        // No form is shown here; only the consent information update is requested. The success
        // lambda casts to zzj, the type that applyGdprConsent takes. The failure lambda passes the
        // FormError to ActionTask.onError, which ignores it and runs the callback with true.
        val consent = UserMessagingPlatform.getConsentInformation(activity)
        consent.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(),
            { applyGdprConsent(activity, callback, consent as zzj) },
            { error -> ActionTask(callback, 1).onError(error) })
    }
}
