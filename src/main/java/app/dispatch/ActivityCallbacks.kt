package app.dispatch

import ads.AppOpenManager
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads.manager.AdsManager
import java.lang.ref.WeakReference

/** Keeps AppOpenManager.activityRef and AdsManager.currentActivity on the screen in front. */
class ActivityCallbacks(private val owner: Any, val kind: Int) : Application.ActivityLifecycleCallbacks {
    /**
     * Runs on start, not resume, so a screen counts as soon as it becomes visible.
     */
    override fun onActivityStarted(activity: Activity) {
        // A weak reference, so holding the front screen does not keep a closed activity in memory.
        val ref = WeakReference(activity)
        (owner as AppOpenManager).activityRef = ref
        // Both holders get the same reference, so both see the same screen.
        AdsManager.currentActivity = ref
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
