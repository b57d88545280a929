/*
 * Handles ad-related events for LanguageActivity, with type choosing the role. With type 0, unless
 * the activity is gone, it hides the ad slot and schedules a next-button refresh when no locale is
 * set yet, then starts a native ad load. That load gets a type-1 callback, which stores the result
 * on the activity.
 */
package app.callbacks2

import app.ads.manager.AdsManager
import app.executor.setVisible
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.ui.LanguageActivity

class LanguageAdCallback(val activity: LanguageActivity, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                if (!activity.isGone()) {
                    if (activity.isLocaleUnset) {
                        activity.binding.adSlot.root.setVisible(false)
                        activity.binding.btnNext.post(LanguageViewRefresher(activity, 1))
                    }
                    AdsManager.loadNativeAdWithDefaults(activity, "nativeLanguage", activity.binding.adSlot.shimmer, activity.binding.adSlot.container, LanguageAdCallback(activity, 1), 32)
                }
            }
            else -> {
                // The nullable cast lets a null result clear nativeAd. Any value that is not a
                // NativeAd throws ClassCastException.
                activity.nativeAd = value as NativeAd?
            }
        }
    }
}
