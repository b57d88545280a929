package com.image.compress.and.convert

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import com.image.compress.and.convert.ui.HomeActivity
import com.image.compress.and.convert.ui.LanguageActivity
import com.image.compress.and.convert.ui.OnBoardingActivity
import com.image.compress.and.convert.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The app's start: first run through the language choice, later runs straight to Home, Back twice to leave. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    /**
     * setup() runs create, start and resume, so the screen is shown.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    /** Lets posted work run until [activity] starts another screen; that screen's class. */
    private fun nextScreen(activity: Activity): Class<*> {
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return Class.forName(shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstStartChoosesLanguageThenLaterStartsOpenHome() {
        // The app keeps its preferences in a static that an earlier test's app may have set.
        app.prefs.Prefs.sharedPreferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.image.compress.and.convert", Context.MODE_PRIVATE)
        // On a first start no locale is stored yet, so Splash opens the language choice.
        assertEquals(LanguageActivity::class.java, nextScreen(open(SplashActivity::class.java)))

        val language = open(LanguageActivity::class.java)
        // Half a second of main-thread time, so the language list lays out its rows before one is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        (language.binding.rvLanguage as ViewGroup).getChildAt(2).performClick()
        language.binding.btnNext.performClick()
        assertEquals(OnBoardingActivity::class.java, nextScreen(language))
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.image.compress.and.convert", Context.MODE_PRIVATE)
        assertEquals("de", prefs.getString("locale", null))

        val onboarding = open(OnBoardingActivity::class.java)
        // Skip and then Next should finish onboarding and open Home.
        onboarding.binding.tvSkip.performClick()
        onboarding.binding.btnNext.performClick()
        assertEquals(HomeActivity::class.java, nextScreen(onboarding))
        assertTrue(prefs.getBoolean("is_seen_onboarding", false))

        // With a locale stored and onboarding seen, a later start goes straight to Home.
        assertEquals(HomeActivity::class.java, nextScreen(open(SplashActivity::class.java)))
        val home = open(HomeActivity::class.java)
        // The stored choice is applied to Home's resources.
        assertEquals("de", home.resources.configuration.locales[0].language)
        // The first Back only warns with a toast. The second, close after it, finishes.
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(home.getString(R.string.press_twice_to_close), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
