package com.image.compress.and.convert

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.ads.AdsConfigParser
import app.ads.manager.AdsManager
import app.prefs.Prefs
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.image.compress.and.convert.ui.LanguageActivity
import com.image.compress.and.convert.ui.OnBoardingActivity
import com.image.compress.and.convert.ui.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app's ads on the stand-ins: config, interstitials, native and banner slots, app-open ads, consent and network. */
@RunWith(RobolectricTestRunner::class)
class AdsJobTest {
    /**
     * The key "bannerSetting-top" is expected as a collapsible rule and, without "-top", among the
     * allowed keys.
     */
    private val config = """{"inter_delay":10,"app_open_delay":9,
        "ads_id":{"status":true,"interstitial":"inter-a,inter-b","native":"native-a","banner":"banner-a","app_open":"open-a"},
        "mapping":{"inter":true},"preload":{"inter":true,"native":true,"app_open":true},
        "ad_keys":["interBackSetting","bannerSetting-top","nativeLanguage","appOpen"]}"""

    /**
     * Advances the main looper's clock by ms and runs what falls due; 0 runs only what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Example: kind "inter" counts the logged events named "show_google_inter".
     */
    private fun shown(kind: String) = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        .loggedEvents.count { it.first == "show_google_$kind" }
    /**
     * setup takes the screen to resumed; the idle then runs the work it posted.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { idle() }

    /** The host's part: the platform tells a registered default-network callback of the network that is up. */
    private fun online() {
        // The monitor must have registered its callback by now, or this throws.
        val cm = AdsManager.networkMonitor.connectivityManager!!
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
    }

    /** The splash's ads step with [stored] stored as the ads config ("rsa"), online. */
    private fun startAds(stored: String = config) {
        // commit writes at once, so the stored config is there before the ads step reads it.
        Prefs.preferences!!.edit().putString("rsa", stored).putString("locale", "en").commit()
        // Online before the ads step, since loads made offline bring no ad.
        online()
        var done = false
        // The wait below is capped at about 500 × 10 ms, 5 s, and ends once done is set.
        AdsManager.runNavigation { done = true }
        // The config is fetched off the main thread; its result comes back through the main looper.
        repeat(500) { if (!done) { Thread.sleep(10); idle() } }
    }

    /** AdsManager is one object for the whole test process: what an earlier test left is cleared. */
    @Before
    fun clearAds() = with(AdsManager) {
        // A test that sets noFill would otherwise make later tests' loads fail.
        AdStandIn.noFill = false
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.clear()
        initialized.value = false
        isAdShowing = false
        isInterstitialShowing = false
        allowedKeys = null
        clearLoadedAds()
        interstitialManager.run {
            // Cancelled before it is dropped, so a timer from an earlier test can't fire during
            // this one.
            retryTimer?.cancel(); retryTimer = null
            adUnitIds.clear(); visitedScreens.clear()
            failCount = 0; isLoading = false; showing = false; enabled = true; firstShowSkipped = false
        }
        nativeAdManager.run { adUnitIds.clear(); lastShownTimes.clear(); failCount = 0; loading = false }
        bannerManager.run { adUnitIds.clear(); collapsibleRules.clear(); failCount = 0 }
        appOpenManager.run { adUnitIds.clear(); failCount = 0; isLoadingAd = false; hasRetried = false }
    }

    /** The preferences holder outlives the test too: the next test's app sets its own. */
    @After
    fun clearStored() {
        AdStandIn.noFill = false
        // The next test's app then sets its own preferences.
        Prefs.sharedPreferences = null
    }

    @Test
    fun configIsAppliedToTheManagers() {
        AdsConfigParser(config)
        with(AdsManager) {
            assertEquals(listOf("inter-a", "inter-b"), interstitialManager.adUnitIds)
            assertEquals(25, interstitialManager.retryDelaySeconds)
            assertEquals(9, appOpenManager.retryDelaySeconds)
            assertEquals("native-a", nativeAdManager.nextAdUnitId())
            assertEquals("banner-a", bannerManager.defaultKey)
            assertEquals(listOf("bannerSetting-top"), bannerManager.collapsibleRules)
            // "bannerSetting-top" is listed here as "bannerSetting".
            assertEquals(listOf("interBackSetting", "bannerSetting", "nativeLanguage", "appOpen"), allowedKeys)
            // Follows "preload":{"app_open":true} in the config.
            assertTrue(appOpenManager.isPreloading)
        }
    }

    @Test
    fun interstitialsFollowThePolicyAndTheScreenGoesOnEitherWay() {
        startAds()
        assertNotNull(AdsManager.interstitialManager.ad)
        // Each call opens a new settings screen and presses Back; the policy is checked per press.
        fun back() = open(SettingActivity::class.java).apply { onBackPressedDispatcher.onBackPressed() }

        // The first request is skipped: the screen closes at once.
        assertTrue(back().isFinishing)
        assertEquals(0, shown("inter"))
        // Then "Showing ad.." comes up, the ad shows 700 ms later and the screen goes on.
        val screen = back()
        // Taken right after the Back press: the "Showing ad.." dialog.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing && !screen.isFinishing)
        // 700 ms: the delay between the loading dialog and the ad.
        idle(700)
        assertEquals(1, shown("inter"))
        assertTrue(screen.isFinishing)
        assertFalse(loading.isShowing)
        // The cooldown after an ad: the screen goes on without one.
        assertTrue(back().isFinishing)
        assertEquals(1, shown("inter"))
    }

    @Test
    fun noFillStartsTheRetryTimerAndUnlistedKeysShowNothing() {
        // Set before startAds, so the first load already fails.
        AdStandIn.noFill = true
        startAds()
        val manager = AdsManager.interstitialManager
        assertNull(manager.ad)
        assertNotNull(manager.retryTimer)
        var goneOn = 0
        val screen = open(SettingActivity::class.java)
        // Set by hand so this show isn't taken as the skipped first request.
        manager.firstShowSkipped = true
        AdsManager.showInterstitialAdSimple(screen, "interBackSetting") { goneOn++ }
        // The screen goes on at once although no ad is loaded.
        assertEquals(1, goneOn)
        // The retry loads again when the timer ends.
        AdStandIn.noFill = false
        // Long enough for the retry timer set by the failed load to end and load again.
        idle(5000)
        assertNull(manager.retryTimer)
        assertNotNull(manager.ad)
        // "interBackOther" isn't in ad_keys: no ad, but the callback still runs.
        AdsManager.showInterstitialAdSimple(screen, "interBackOther") { goneOn++ }
        idle(700)
        assertEquals(2, goneOn)
        // Neither call showed an ad: the first had none loaded, the second key isn't listed.
        assertEquals(0, shown("inter"))
    }

    @Test
    fun consentGoesOnAndTheNativeSlotFillsOrHides() {
        startAds()
        val language = open(LanguageActivity::class.java)
        val slot = language.binding.adSlot
        assertNotNull(language.nativeAd)
        assertTrue(slot.container.findViewWithTag<View>("nativeAd") is NativeAdView)
        // The shimmer is taken out of the slot once the ad fills it.
        assertNull(slot.shimmer.parent)

        // From here loads fail, so the next screen's slot gets no ad.
        AdStandIn.noFill = true
        val empty = open(LanguageActivity::class.java).binding.adSlot
        assertEquals(View.GONE, empty.shimmer.visibility)
        assertNull(empty.container.findViewWithTag<View>("nativeAd"))
    }

    @Test
    fun bannerSlotFillsOrHides() {
        startAds()
        val slot = open(SettingActivity::class.java).binding!!.layoutBanner
        assertEquals(1, slot.container.childCount)
        assertNull(slot.shimmer.parent)
        assertEquals(1, shown("banner"))

        AdStandIn.noFill = true
        val empty = open(SettingActivity::class.java).binding!!.layoutBanner
        assertEquals(View.GONE, empty.container.visibility)
        assertEquals(View.GONE, empty.shimmer.visibility)
    }

    @Test
    fun aConfigWithoutAKeyListLetsEveryKeyShow() {
        // Renaming the key leaves the config without an ad_keys list.
        startAds(config.replace("ad_keys", "other"))
        open(SettingActivity::class.java)
        // The banner shows although its key is in no list.
        assertEquals(1, shown("banner"))
    }

    @Test
    fun appOpenAdShowsOnReturnExceptOnExcludedScreens() {
        // Robolectric doesn't start manifest providers; app-open on return needs the process
        // lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.image.compress.and.convert.lifecycle-process")
        startAds()
        // 9000 ms matches the 9 s of appOpenManager.retryDelaySeconds, from app_open_delay 9.
        idle(9000)
        // Settings should show one app-open ad on return, onboarding none.
        for ((screen, ads) in listOf(SettingActivity::class.java to 1, OnBoardingActivity::class.java to 0)) {
            val controller = Robolectric.buildActivity(screen).setup()
            idle(9000)
            controller.pause().stop()
            // 1000 ms passes the process lifecycle's 700 ms stop delay, so the app counts as in
            // the background.
            idle(1000)
            // Counted before the return, so earlier shows don't count.
            val before = shown("app_open")
            controller.restart().start().resume()
            idle(9000)
            assertEquals(screen.simpleName, ads, shown("app_open") - before)
        }
    }

    @Test
    fun losingTheNetworkStopsLoadsAndRegainingItResumes() {
        startAds()
        val monitor = AdsManager.networkMonitor
        val cm = monitor.connectivityManager!!
        // Cleared first, so the asserts see only a load made offline.
        AdsManager.clearLoadedAds()
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        assertFalse(monitor.isConnected)
        // A load asked for while offline must bring no ad.
        AdsManager.interstitialManager.loadAd(RuntimeEnvironment.getApplication())
        idle()
        assertNull(AdsManager.interstitialManager.ad)

        open(SettingActivity::class.java)
        // No loadAd is called after this: the ad below comes from the network's return alone.
        online()
        idle()
        assertTrue(monitor.isConnected)
        assertNotNull(AdsManager.interstitialManager.ad)
    }
}
