package tasks

import app.ads.manager.AdsManager

/**
 * Posted app_open_delay seconds after an app-open ad closes: ends the pause during which
 * interstitials are held back.
 */
class TimeoutRunnable(val kind: Int) : Runnable {
    override fun run() {
        // Clearing the flag lets interstitials show again.
        AdsManager.isInterstitialShowing = false
    }
}
