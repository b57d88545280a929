package adsui

import android.app.Activity
import app.ads.manager.AdsManager

/** The ad loading dialog and the simple interstitial show, through AdsManager. */
object AdDialogs {
    fun showLoading(activity: Activity) = AdsManager.showLoadingDialog(activity)

    fun hideLoading() = AdsManager.dismissLoadingDialog()

    /**
     * This forwards to AdsManager unchanged; onClosed is its end callback.
     */
    fun showInterstitial(activity: Activity, key: String, onClosed: () -> Unit) =
        AdsManager.showInterstitialAdSimple(activity, key, onClosed)
}
