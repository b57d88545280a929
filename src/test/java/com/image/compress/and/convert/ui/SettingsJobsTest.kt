package com.image.compress.and.convert.ui

import android.app.Activity
import android.content.Context
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.manager.AdsManager
import app.media.loader.SuspendMediaTask
import app.prefs.Prefs
import com.lorravel.ads.helper.Core
import com.image.compress.and.convert.R
import com.sun.net.httpserver.HttpServer
import dialogs.RateDialog
import dialogs.UpdateDialog
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** The next test's app starts on empty preferences (the holder is set once per process). */
internal fun forgetPrefs() {
    // Clears the stored values, then drops the holder so the next test sets it to its own
    // application's preferences.
    Prefs.prefs?.edit()?.clear()?.commit()
    Prefs.prefs = null
}

/** The settings, language, rate and update jobs, each from the screen the user starts on. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    /**
     * A getter, so each use reaches the current test's application, not one kept from an earlier
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = Prefs.prefs!!

    @Before
    fun freshPrefs() {
        // The holder is set once per process; each test's application has its own preferences.
        Prefs.prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        // English texts are asserted below, and onboarding is marked seen so home opens directly.
        prefs.edit().putString("locale", "en").putBoolean("is_seen_onboarding", true).commit()
    }

    @After
    fun noReviewServer() {
        // Clears the review address the rate test pointed at its local server.
        AdsManager.core.lastValue = ""
        forgetPrefs()
    }

    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get().also { idle() }

    /** The activity [from] started last, checked to be [cls], then started. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // An activity may be started from the activity or from the application context, so both
        // are checked.
        val next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        return open(cls, next)
    }

    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /**
     * Only laid-out children count; the lists here are short enough to be laid out whole.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun rowTitles(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.title)!!.text.toString() }

    /**
     * Walks the whole view tree, since a snackbar's text is not in the activity's own layout.
     */
    private fun textShown(root: View, text: String): Boolean = when (root) {
        is TextView -> root.text.toString() == text
        is ViewGroup -> (0 until root.childCount).any { textShown(root.getChildAt(it), text) }
        else -> false
    }

    private fun settingsFromHome(): SettingActivity {
        val home = open(HomeActivity::class.java)
        home.findViewById<View>(R.id.cvSetting)!!.performClick()
        idle()
        return follow(home, SettingActivity::class.java)
    }

    @Test
    fun settingsRowsLeadWhereTheySay() {
        val settings = settingsFromHome()
        val b = settings.binding
        assertEquals(listOf("Rate us", "Share the app", "Report a bug"), rowTitles(b.rvSetting1))
        assertEquals(listOf("Privacy policy", "Terms of use"), rowTitles(b.rvSetting2))
        assertEquals(listOf("FAQ", "How to use", "Language", "Notifications"), rowTitles(b.rvSetting3))
        assertEquals("Version 1.0", b.tvVersion.text.toString())

        val (rate, share, bug) = rows(b.rvSetting1)
        rate.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.image.compress.and.convert", started(settings).dataString)
        share.performClick()
        val chooser = started(settings)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .startsWith(settings.getString(R.string.setting_share_text)))
        bug.performClick()
        assertEquals("mailto:", started(settings).dataString)
        // From here, an intent no activity resolves throws, as on a device without a mail app, and
        // the screen shows a toast instead.
        shadowOf(app).checkActivities(true) // no mail app here
        bug.performClick()
        assertEquals("No email app is installed", ShadowToast.getTextOfLatestToast())
        // Back to recording intents without resolving them, so the later rows' intents can be
        // read.
        shadowOf(app).checkActivities(false)

        // The content extra follows the row: 0 privacy, 1 terms; the FAQ below uses 2.
        rows(b.rvSetting2).forEachIndexed { content, row ->
            row.performClick()
            val viewer = started(settings)
            assertEquals(ViewerActivity::class.java.name, viewer.component!!.className)
            assertEquals(content, viewer.getIntExtra("content", -1))
        }
        val (faq, tutorial, language, notifications) = rows(b.rvSetting3)
        faq.performClick()
        assertEquals(2, started(settings).getIntExtra("content", -1))
        tutorial.performClick()
        assertEquals(OnBoardingActivity::class.java.name, started(settings).component!!.className)
        language.performClick()
        assertEquals(LanguageActivity::class.java.name, started(settings).component!!.className)
        notifications.performClick()
        val ask = started(settings)
        assertEquals(listOf(POST_NOTIFICATIONS), ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
        // Granted: the row goes.
        shadowOf(settings).receiveResult(ask, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(POST_NOTIFICATIONS))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
        idle()
        assertEquals(listOf("FAQ", "How to use", "Language"), rowTitles(b.rvSetting3))

        // Offline, the web pages are not opened: a snackbar says why.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        rows(b.rvSetting2)[0].performClick()
        idle()
        assertEquals(null, shadowOf(settings).nextStartedActivity)
        assertTrue(textShown(settings.window.decorView, "No internet connection"))
    }

    @Test
    fun languagePickedInSettingsChangesTheTexts() {
        val settings = settingsFromHome()
        // Row 2 of the third list is Language.
        rows(settings.binding.rvSetting3)[2].performClick()
        val language = follow(settings, LanguageActivity::class.java)
        val german = language.languages.indexOfFirst { it.third == "de" }
        language.binding.rvLanguage.findViewHolderForAdapterPosition(german)!!.itemView.performClick()
        language.binding.btnNext.performClick()
        idle(3000)
        assertEquals("de", prefs.getString("locale", null))
        val home = follow(language, HomeActivity::class.java)
        home.findViewById<View>(R.id.cvSetting)!!.performClick()
        idle()
        val german2 = follow(home, SettingActivity::class.java)
        // The German title shows the texts now follow the stored locale.
        assertEquals("App bewerten", rowTitles(german2.binding.rvSetting1)[0])
    }

    /** Drags over the rating stars to [stars] and lets go, as the user picks a rating. */
    private fun pickStars(dialog: RateDialog, stars: Int) {
        val animation = dialog.binding!!.animation
        // The stars take touches once their intro animation has played.
        repeat(100) { if (shadowOf(animation).onTouchListener == null) { idle(100); Thread.sleep(20) } }
        // The centre of the chosen star of five across the width: 2 stars on a 500 wide view gives
        // 500 × 1.5 / 5 = 150.
        val x = animation.width * (stars - 0.5f) / 5
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            // A press and release at the same point picks the rating.
            animation.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, animation.height / 2f, 0))
        }
    }

    private fun rateDialogOnHome(): RateDialog {
        // With two openings counted, this home opening is the third, which brings the prompt.
        prefs.edit().putInt("rate_count", 2).commit()
        open(HomeActivity::class.java)
        return ShadowDialog.getLatestDialog() as RateDialog
    }

    @Test
    fun ratePromptSendsFeedbackOrOpensTheStore() {
        // Room for the two reports this test sends.
        val received = ArrayBlockingQueue<JSONObject>(2)
        // Port 0 lets the system pick a free port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/api/v3/app-review/1") { exchange ->
                received.add(JSONObject(exchange.requestBody.readBytes().decodeToString()))
                // A length of -1 sends the 200 with no body.
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            start()
        }
        try {
            AdsManager.core.lastValue = "http://127.0.0.1:${server.address.port}/api/v3/app-review/1"
            val low = rateDialogOnHome()
            pickStars(low, 2)
            val input = low.binding!!.input
            assertEquals(View.VISIBLE, input.visibility)
            input.setText("Too slow")
            low.binding!!.secondaryButton.performClick()
            // The report is sent off the main thread, so it is awaited for up to ten seconds; none
            // fails the test.
            val sent = received.poll(10, TimeUnit.SECONDS)!!
            assertEquals(2, sent.getInt("rating"))
            assertEquals("Too slow", sent.getString("review"))
            repeat(50) { if (low.isShowing) { idle(100); Thread.sleep(20) } }
            assertTrue(!low.isShowing)
            // Sending feedback stores -1, unlike Later, which stores 0.
            assertEquals(-1, prefs.getInt("rate_count", 0))

            val high = rateDialogOnHome()
            pickStars(high, 5)
            // At five stars no text is asked for.
            assertEquals(View.GONE, high.binding!!.input.visibility)
            high.binding!!.secondaryButton.performClick()
            assertEquals(5, received.poll(10, TimeUnit.SECONDS)!!.getInt("rating"))
            var store: Intent? = null
            // The store page opens only after the report, so it is polled for.
            repeat(50) { if (store == null) { idle(100); store = shadowOf(app).nextStartedActivity } }
            assertEquals("https://play.google.com/store/apps/details?id=com.image.compress.and.convert", store?.dataString)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun storedNewerVersionBringsTheUpdatePrompt() {
        // Version 13 is above the app's own, so the splash brings the update prompt.
        prefs.edit().putString("update", """{"version":13,"link":"https://example.org/app"}""").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(100) { if (ShadowDialog.getLatestDialog() == null) { idle(100); Thread.sleep(20) } }
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertNotNull(dialog.binding)
        dialog.binding!!.update.performClick()
        assertEquals("https://example.org/app", shadowOf(splash).nextStartedActivity.dataString)
    }
}

/** The rules the prompts and the notifications row rest on. */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshPrefs() {
        Prefs.prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        Prefs.prefs!!.edit().putString("locale", "en").putBoolean("is_seen_onboarding", true).commit()
    }

    @After
    fun after() = forgetPrefs()

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    @Test
    fun ratePromptComesOnTheThirdHomeAndLaterPutsItOff() {
        // The first two home openings show no prompt.
        home(); home()
        assertEquals(null, ShadowDialog.getLatestDialog())
        val dialog = home().let { ShadowDialog.getLatestDialog() as RateDialog }
        dialog.binding!!.button.performClick()
        assertEquals(0, Prefs.prefs!!.getInt("rate_count", -1))
    }

    @Test
    fun updateOnlyForANewerVersionAndAnEmptyLinkMeansTheStore() {
        val prefs = Prefs.prefs!!
        // Version 1 needs no update, version 2 does.
        prefs.edit().putString("update", """{"version":1,"link":"x"}""").commit()
        assertEquals(false, com.lorravel.ads.helper.Core.isUpdateRequired(app))
        prefs.edit().putString("update", """{"version":2,"link":""}""").commit()
        assertEquals(true, com.lorravel.ads.helper.Core.isUpdateRequired(app))
        // An empty link is stored as the app's store page.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", prefs.getString("app_link", null))
    }

    @Test
    fun configAddressGivesItsBodyAndTheReviewAddressOnlyA200GivesABody() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/storage/42/config.json") { exchange ->
                exchange.sendResponseHeaders(200, 0)
                exchange.responseBody.use { it.write("""{"ads_id":{"status":true}}""".toByteArray()) }
            }
            // Every path under /storage/7/ answers 500.
            createContext("/storage/7/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        val base = "http://127.0.0.1:${server.address.port}"
        val core = Core()
        try {
            assertEquals("""{"ads_id":{"status":true}}""", SuspendMediaTask().fetchReview("$base/storage/42/config.json", core))
            // The number in the config address carries over: /storage/42/config.json gives
            // /api/v3/app-review/42.
            assertEquals("$base/api/v3/app-review/42", core.lastValue)
            // A non-200 answer gives null.
            assertNull(SuspendMediaTask().fetchReview("$base/storage/7/config.json", core))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun notificationsRowOnlyWhileNotGranted() {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With the permission granted, the Notifications row is left out: three rows, not four.
        assertEquals(3, settings.binding.rvSetting3.adapter!!.itemCount)
    }
}
