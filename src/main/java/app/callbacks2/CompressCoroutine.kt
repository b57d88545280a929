/*
 * Suspend block used as a coroutine body that branches on the index given at construction. Index 0
 * shows an interstitial ad and passes CompressActionHandler index 9 as the callback. Any other
 * index rebuilds the activity's views and then schedules a delayed follow-up action.
 */
package app.callbacks2

import app.ads.manager.AdsManager
import handlers.CompressDelayedAction
import com.image.compress.and.convert.ui.CompressActivity
import kotlinx.coroutines.CoroutineScope

class CompressCoroutine(private val arg: CompressActivity, private val index: Int) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Takes an extra completion argument, ignores it, and builds the same instance as the primary
     * constructor.
     */
    constructor(arg: CompressActivity, completion: Any?, index: Int) : this(arg, index)

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                AdsManager.showInterstitialAdSimple(
                    arg, "interCompress", CompressActionHandler(arg,9)
                )
            }

            else -> {
                arg.setupViews()

                // Posting on the root view runs CompressDelayedAction index 3 on the main thread
                // 250 ms after setupViews returns.
                arg.binding.root.postDelayed(
                    CompressDelayedAction(arg, 3),
                    250
                )
            }
        }
    }
}
