/*
 * Holds navigation steps for LanguageActivity, with type choosing the step. Type 0 finishes the
 * activity, and type 1 rebuilds its content. Any other type decides where to go next from whether
 * onboarding was seen and whether the picked locale differs from the saved one, storing the locale
 * when it does. It then goes there directly or behind an interstitial ad.
 */
package app.callbacks2

import app.actions.InterstitialAction
import app.ads.manager.AdDismissMode
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import app.prefs.Prefs
import com.image.compress.and.convert.ui.HomeActivity
import com.image.compress.and.convert.ui.LanguageActivity
import com.image.compress.and.convert.ui.OnBoardingActivity

class LanguageNavigation(val activity: LanguageActivity, val type: Int) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.onCreateContent()
            }
            else -> {
                val languages = activity.languages
                // When preferences are null, this counts as onboarding not seen.
                val seenOnboarding = Prefs.preferences?.getBoolean("is_seen_onboarding", false) ?: false
                // On a first run the picked locale is always saved and onboarding follows. Later,
                // only a locale different from the saved one is saved and leads to HomeActivity.
                // Picking the saved locale again gives a null target.
                val targetActivity = if (!seenOnboarding) {
                    val localeTag = languages[activity.selectedIndex].third
                    Prefs.preferences?.edit()?.putString("locale", localeTag)?.apply()
                    OnBoardingActivity::class.java
                } else {
                    val savedLocale = Prefs.preferences?.let { it.getString("locale", "").toString() } ?: ""
                    if (languages[activity.selectedIndex].third != savedLocale) {
                        val localeTag = languages[activity.selectedIndex].third
                        Prefs.preferences?.edit()?.putString("locale", localeTag)?.apply()
                        HomeActivity::class.java
                    } else null
                }
                // Once a locale is set, the interstitial path carries the target. Before that, the
                // code navigates directly and finishes, and a null target just finishes.
                if (!activity.isLocaleUnset) {
                    AdsManager.showInterstitialAd(activity, "interLanguage", AdDismissMode.DISMISS, InterstitialAction(13, targetActivity, activity))
                } else {
                    targetActivity?.let { BindingActivity.navigate(activity, it, 6) }
                    activity.finish()
                }
            }
        }
    }
}
