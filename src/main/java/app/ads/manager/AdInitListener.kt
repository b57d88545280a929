package app.ads.manager

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Ad SDK initialization listener
 */
class AdInitListener : OnInitializationCompleteListener {
    /**
     * Referencing the object forces its initializer to run, creating all managers once the SDK is
     * ready.
     */
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Only touches AdsManager so that the object gets initialised
        AdsManager
        AdsManager.showAppOpenAd(AdsManager.contextRef?.get())
    }
}
