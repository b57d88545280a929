package observers

import ads.AppOpenManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.manager.AdDismissMode

/** Process lifecycle observer of AppOpenManager: when the app comes to the foreground, the app-open ad shows on the current screen. */
class AppLifecycleObserver(private val owner: Any, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_START counts, so every return to the foreground tries to show the ad.
        if (event != Lifecycle.Event.ON_START) return
        val manager = owner as AppOpenManager
        // With no current screen, or once the screen has been collected, nothing shows.
        val activity = manager.activityRef?.get() ?: return
        manager.showAd(activity, "appOpen", AdDismissMode.SHOWN) {}
    }
}
