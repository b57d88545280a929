/*
 * Runs the three-page onboarding pager, where each page pairs a drawable with a second resource
 * value. is_seen_onboarding, read once at construction, decides whether Back shows an interstitial
 * or simply finishes. The page callback is registered in onViewReady and unregistered in
 * onDestroy.
 */
package com.image.compress.and.convert.ui

import app.ui.adapter.MultiTypeAdapter
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import app.callbacks2.OnboardingBindingInflater
import app.callbacks2.OnboardingNavigation
import com.image.compress.and.convert.R
import com.image.compress.and.convert.databinding.ActivityOnboardingBinding
import app.compat.setOnClickAction
import paging.PageChangeCallback
import app.prefs.Prefs

class OnBoardingActivity : BindingActivity<ActivityOnboardingBinding>(OnboardingBindingInflater.INSTANCE) {


    // region override

    override fun onBackInvoked() {
        // A returning user sees the ad first; a first-time user just leaves.
        if (seenOnboarding) {
            AdsManager.showInterstitialAdSimple(
                this, "interBackOnboard", OnboardingNavigation(this, 0)
            )
        } else {
            finish()
        }
    }

    var currentPage = 0

    val pages = arrayListOf(
        Pair(
            first = R.drawable.img_onboarding1, second = 2131034237
        ), Pair(
            first = R.drawable.img_onboarding2, second = 2131034239
        ), Pair(
            first = R.drawable.img_onboarding3, second = 2131034240
        )
    )
    val seenOnboarding: Boolean = Prefs.getBoolean("is_seen_onboarding", false)

    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        // The adapter received a copy made by toList, so clearing pages here does not empty the
        // submitted list.
        pages.clear()
        super.onDestroy()
    }

    /**
     * This is built with the activity, so onViewReady and onDestroy use the same instance.
     */
    val pageChangeListener = PageChangeCallback(this, 3)
    // endregion

    override fun onViewReady() {
        binding.tvSkip.setOnClickAction(
            OnboardingNavigation(this, 1)
        )
        binding.btnNext.setOnClickAction(
            OnboardingNavigation(this, 2)
        )

        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.viewPager.adapter = MultiTypeAdapter(this).apply {
            submitList(pages.toList())
        }
    }


}
