/*
 * Routes Google Mobile Ads full-screen callbacks to either an app-open or an interstitial manager,
 * chosen by an integer kind that each secondary constructor fixes: 0 for AppOpenManager, 1 for
 * InterstitialAdManager. The untyped target and state fields are cast back by kind. In kind 0,
 * state is a Ref holding the black backdrop dialog; in kind 1 it is an AdDismissMode. On show,
 * dismiss or failure, each branch resets the manager's ad and loading flags, updates the shared
 * AdsManager.isAdShowing flag, logs an event and decides when the caller's callback runs.
 */
package ads

import app.ads.manager.AdDismissMode
import app.ads.manager.AdsManager
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.jvm.internal.Ref
import app.binding.AppDialog

/**
 * kind must match the runtime types of target and state, because every handler casts them by kind;
 * only the two secondary constructors create instances, which keeps the three in step.
 */
class AdShowCallback private constructor(
    private val kind: Int,
    private val target: Any,
    private val activity: Activity,
    private val state: Any,
    private val callback: () -> Unit,
) : FullScreenContentCallback() {
    /**
     * App-open form: the Ref is filled when the ad shows and read again on dismiss, so one Ref
     * instance must serve both callbacks of the same ad.
     */
    constructor(manager: AppOpenManager, state: Ref.ObjectRef<Dialog?>, callback: () -> Unit, activity: Activity) : this(0, manager, activity, state, callback)
    constructor(state: AdDismissMode, callback: () -> Unit, activity: Activity, manager: InterstitialAdManager) : this(1, manager, activity, state, callback)

    override fun onAdClicked() {
        when (kind) {
            0 -> (target as AppOpenManager)
            else -> (target as InterstitialAdManager)
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                val manager = target as AppOpenManager
                manager.currentAd = null
                manager.isLoadingAd = false
                AdsManager.isAdShowing = false
                AdsManager.isInterstitialShowing = true
                // Any pending timeout runnable is removed before it is posted again, so only one
                // stays queued; with retryDelaySeconds at 8 it fires 8000 ms later.
                manager.mainHandler.removeCallbacks(manager.timeoutRunnable)
                manager.mainHandler.postDelayed(manager.timeoutRunnable, manager.retryDelaySeconds * 1000L)
                // Closes the backdrop created in onAdShowedFullScreenContent; runCatching stops a
                // dismiss on a gone window from throwing, and clearing the Ref keeps the dialog
                // from being dismissed twice.
                val loadingDialogRef = state as Ref.ObjectRef<Dialog?>
                runCatching { if (loadingDialogRef.element?.isShowing == true) loadingDialogRef.element?.dismiss() }
                loadingDialogRef.element = null
                callback()
            }
            else -> {
                val manager = target as InterstitialAdManager
                manager.ad = null
                manager.isLoading = false
                AdsManager.isAdShowing = false
                // failedKeys is emptied before scheduleRetry runs, so the retry starts with an
                // empty set.
                manager.failedKeys.clear()
                InterstitialAdManager.scheduleRetry(manager, activity)
                // Only DISMISS mode runs the callback here; SHOWN ran it when the ad showed.
                if (state === AdDismissMode.DISMISS) {
                    callback()
                    AdsManager.dismissLoadingDialog()
                }
                if (manager.showing) {
                    manager.enabled = false
                }
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(e: AdError) {
        when (kind) {
            0 -> {
                val manager = target as AppOpenManager
                val msg = e.message
                // getNetworkName needs currentAd!!, so this log must come before currentAd is
                // cleared on the next lines or the assertion would throw.
                AdsManager.logEvent("show_fail_" + AppOpenManager.getNetworkName(manager.currentAd!!) + "_app_open", mapOf("msg" to msg, "code" to e.code.toString()))
                manager.currentAd = null
                manager.isLoadingAd = false
                AdsManager.isAdShowing = false
                // hasRetried allows one extra showAppOpenAd call, gated by lazyConfig. The flag is
                // shared with the shown handler and the load-failure path, so whichever of them
                // runs first uses it up.
                if (!manager.hasRetried) {
                    manager.hasRetried = true
                    if (AdsManager.lazyConfig.value) AdsManager.showAppOpenAd(activity)
                }
                AdLog.e("AdsManager_App_Open", "App-Open ad failed to show -> $msg")
                AdsManager.dismissLoadingDialog()
                callback()
            }
            else -> {
                val msg = e.message
                val manager = target as InterstitialAdManager
                // Both DISMISS and SHOWN run the callback here, since after a failed show the SDK
                // reports neither showing nor dismissal, so neither later branch would run it.
                if (state === AdDismissMode.DISMISS || state === AdDismissMode.SHOWN) {
                    callback()
                    AdsManager.dismissLoadingDialog()
                }
                // Logged while ad is still set, because getNetworkName takes the non-null ad.
                AdsManager.logEvent("show_fail_" + InterstitialAdManager.getNetworkName(manager.ad!!) + "_inter", mapOf("msg" to msg, "code" to e.code.toString()))
                manager.ad = null
                manager.isLoading = false
                AdsManager.isAdShowing = false
                manager.failedKeys.clear()
                InterstitialAdManager.scheduleRetry(manager, activity)
                AdLog.e("AdsManager_Interstitial", "Interstitial ad failed to show -> $msg")
            }
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> (target as AppOpenManager)
            else -> (target as InterstitialAdManager)
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> {
                val manager = target as AppOpenManager
                if (!manager.hasRetried) {
                    manager.hasRetried = true
                    if (AdsManager.lazyConfig.value) AdsManager.showAppOpenAd(activity)
                }
                val ref = state as Ref.ObjectRef<Dialog?>
                // Black full-screen backdrop shown behind the ad
                val view = FrameLayout(activity).apply {
                    setBackgroundColor(Color.BLACK)
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                // Tries AppDialog first, then a plain Dialog with the same fullscreen theme, then
                // a Dialog with no theme. If all three throw, dialog stays null and the ad shows
                // with no backdrop.
                val dialog: Dialog? = try { AppDialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply { setContentView(view) } }
                catch (e: Exception) { try { Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply { setContentView(view) } } catch (e: Exception) { try { Dialog(activity).apply { setContentView(view) } } catch (e: Exception) { null } } }
                runCatching { dialog?.show() }
                // Stored so onAdDismissedFullScreenContent can close this dialog later.
                ref.element = dialog
                AdsManager.dismissLoadingDialog()
                AdsManager.logEvent("show_" + AppOpenManager.getNetworkName(manager.currentAd!!) + "_app_open", null)
                AdsManager.isAdShowing = true
            }
            else -> {
                val manager = target as InterstitialAdManager
                // Uses ad!!, so the manager's ad must still be set when the showing callback
                // arrives.
                AdsManager.logEvent("show_" + InterstitialAdManager.getNetworkName(manager.ad!!) + "_inter", null)
                // SHOWN mode goes on once the ad is up.
                if (state === AdDismissMode.SHOWN) {
                    AdsManager.dismissLoadingDialog()
                    callback()
                }
            }
        }
    }
}
