package ads

import android.app.Activity
import app.ads.manager.AdDismissMode
import app.ads.manager.AdsManager

/**
 * Load-then-show flow of an app-open ad. AppOpenManager.loadAd calls it with true when the request
 * starts (the loading dialog goes up while no ad is there yet) and again with the result: true
 * shows the loaded ad, false (failure or the 10 s timeout) closes the dialog and goes on.
 */
class AdLoadAndShowCallback(
    private val manager: AppOpenManager,
    private val mode: AdDismissMode,
    private val activity: Activity,
    private val onDone: () -> Unit,
) : (Boolean) -> Unit {

    /** The preloading path passes the mode first. */
    constructor(mode: AdDismissMode, manager: AppOpenManager, activity: Activity, onDone: () -> Unit) :
        this(manager, mode, activity, onDone)

    override fun invoke(loaded: Boolean) {
        // This is checked first, so a false always closes the dialog and goes on, even if an ad is
        // held.
        if (!loaded) {
            AdsManager.dismissLoadingDialog()
            onDone()
        } else if (manager.currentAd == null) {
            AdsManager.showLoadingDialog(activity)
        } else {
            manager.showLoadedAd(activity, onDone)
        }
    }
}
