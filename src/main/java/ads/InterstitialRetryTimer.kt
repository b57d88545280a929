package ads

import android.content.Context
import android.os.CountDownTimer

/**
 * The interstitial cooldown after a show or a failed load: while it runs the manager's retryTimer
 * is set, which holds back further shows; when it ends the timer is cleared and the next ad loads.
 */
class InterstitialRetryTimer(
    interval: Long,
    private val manager: InterstitialAdManager,
    private val context: Context,
    duration: Long,
) : CountDownTimer(duration, interval) {
    /**
     * Ticks are ignored; only the end matters.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // The timer is cleared before the load, so nothing is held back once the cooldown ends.
        manager.retryTimer = null
        manager.loadAd(context)
    }
}
