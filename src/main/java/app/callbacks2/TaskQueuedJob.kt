package app.callbacks2

import com.image.compress.and.convert.ui.CompressActivity

/**
 * On the main thread once the compress tasks are queued: the "interCompress" interstitial, then
 * the progress screen (CompressCoroutine 0, with no coroutine of its own to wait for).
 */
fun TaskQueuedJob(activity: CompressActivity) =
    app.ads.manager.AdsManager.showInterstitialAdSimple(activity, "interCompress", CompressActionHandler(activity, 9))
