package tasks

import android.content.Context
import app.ads.manager.AdsManager

/** Work with a context; mode 4 (the network came back) loads the next interstitial ad. */
class ContextRunnable(val context: Context, val mode: Int) : Runnable {
    override fun run() {
        // Each run asks for one interstitial load with the stored context.
        AdsManager.interstitialManager.loadAd(context)
    }
}
