/*
 * Onboarding navigation steps, with type choosing the action. Type 0 finishes, and type 1 jumps
 * the pager to page index 2. Any other type advances one page, or on the last page records
 * onboarding as seen and leaves.
 */
package app.callbacks2

import app.binding.BindingActivity
import app.prefs.Prefs
import com.image.compress.and.convert.ui.HomeActivity
import com.image.compress.and.convert.ui.OnBoardingActivity

class OnboardingNavigation(val activity: OnBoardingActivity, val type: Int) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.binding.viewPager.setCurrentItem(2)
            }
            else -> {
                val position: Int = activity.binding.viewPager.getCurrentItem()
                // This is the last page when position equals pages.size - 1; with 3 pages, that is
                // position 2. seenOnboarding chooses between opening HomeActivity and rebuilding
                // the content in place.
                if (position == activity.pages.size - 1) {
                    Prefs.preferences?.edit()?.putBoolean("is_seen_onboarding", true)?.apply()
                    if (!activity.seenOnboarding) {
                        BindingActivity.navigate(activity, HomeActivity::class.java, 4)
                    } else {
                        activity.onCreateContent()
                    }
                } else {
                    activity.binding.viewPager.setCurrentItem(position + 1)
                }
            }
        }
    }
}
