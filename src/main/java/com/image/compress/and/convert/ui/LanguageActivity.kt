/*
 * Lets the user pick the app language from a fixed list, both on first launch and from settings.
 * isLocaleUnset, read once when the activity is built, tells the two cases apart. It chooses the
 * title, what Back does, whether the ad slot is hidden and whether a refresh is posted. The
 * preselected row comes from the stored locale code, matched against each item's third value.
 */
package com.image.compress.and.convert.ui

import app.actions.InterstitialAction
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import app.callbacks2.LanguageAdapter
import app.callbacks2.LanguageAdCallback
import app.callbacks2.LanguageBindingInflater
import app.callbacks2.LanguageNavigation
import app.callbacks2.LanguageViewRefresher
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.R
import com.image.compress.and.convert.databinding.ActivityLanguageBinding
import app.compat.runWithLayoutAnimation
import app.compat.setOnClickAction
import models.LanguageItem
import app.prefs.Prefs
import app.executor.setVisible

class LanguageActivity : BindingActivity<ActivityLanguageBinding>(LanguageBindingInflater.INSTANCE) {


    // region override

    override fun onBackInvoked() {
        // On first launch Back just closes the screen; otherwise it goes through the interstitial
        // first.
        if (isLocaleUnset) {
            finish()
        } else {
            AdsManager.showInterstitialAdSimple(
                this, "interBackLanguage", LanguageNavigation(this, 0)
            )
        }
    }

    var nativeAd: NativeAd? = null

    var selectedIndex = 0
    var adapter: LanguageAdapter? = null


    /**
     * This is evaluated at construction, so a locale saved while the screen is open does not
     * change it.
     */
    val isLocaleUnset: Boolean = Prefs.getString("locale", "").isEmpty()

    val languages = listOf(
        LanguageItem("English", "English", "en"),
        LanguageItem("हिन्दी", "Hindi", "hi"),
        LanguageItem("Deutsch", "German", "de"),
        LanguageItem("Español", "Spanish", "es"),
        LanguageItem("Français", "French", "fr"),
        LanguageItem("Русский", "Russian", "ru"),
        LanguageItem("日本語", "Japanese", "ja"),
        LanguageItem("한국인", "Korean", "ko"),
        LanguageItem("Tiếng Việt", "Vietnamese", "vi")
    )

    val tileColors = listOf(
        "#D5B3B2",
        "#DDCBB3",
        "#B3DDBF",
        "#D4C2E9",
        "#E6C7AA",
        "#B4DDE0",
        "#E2BFD3",
        "#D2D5D7",
        "#C4C4E1"
    )

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
        adapter = null
        super.onDestroy()
    }
    // endregion


    override fun onViewReady() {
        binding.btnNext.setTitle(getString(R.string.done))

        if (isLocaleUnset.not()) {
            binding.btnNext.post(LanguageViewRefresher(this, 0))
        }

        binding.advanceSection.ivBack.setOnClickAction(
            LanguageNavigation(this, 1)
        )
        binding.advanceSection.tvTitle.text = getString(
            if (isLocaleUnset) R.string.done else R.string.settings_languages
        )

        // The default "en" here matches English, so with nothing stored selectedIndex ends at 0. A
        // stored "ja" gives 6, and an unknown code leaves 0.
        val locale = Prefs.getString("locale", "en")
        languages.forEachIndexed { index, item ->
            if (item.third == locale) selectedIndex = index
        }
        // The adapter is created only once, so repeated calls keep the same one.
        if (adapter == null) adapter = LanguageAdapter(this)
        binding.rvLanguage.runWithLayoutAnimation(false, InterstitialAction(12, binding, this))

        binding.btnNext.setOnClickAction(LanguageNavigation(this, 2))

        // first launch: stop the ad placeholder and hide the ad slot
        if (isLocaleUnset) {
            binding.adSlot.shimmer.stopShimmer()
            binding.adSlot.root.setVisible(false)
        }

        // The consent form is requested on every visit, first launch included.
        AdsManager.loadConsentForm(
            this, LanguageAdCallback(
                this, 0
            )
        )

    }
}
