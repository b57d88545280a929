package app.callbacks2

import app.ads.manager.AdsManager
import com.image.compress.and.convert.ui.CompressActivity

/**
 * On the main thread once the compress tasks are queued: the "interCompress" interstitial, then
 * the progress screen (CompressActionHandler 9).
 */
fun TaskQueuedJob(activity: CompressActivity) =
    AdsManager.showInterstitialAdSimple(activity, "interCompress", CompressActionHandler(activity, 9))
