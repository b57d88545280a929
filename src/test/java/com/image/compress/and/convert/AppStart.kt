package com.image.compress.and.convert

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.image.compress.and.convert.service.CloudMessaging
import com.image.compress.and.convert.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric (not part of the test command; see README):
 * launches SplashActivity as the launcher would, or with an ACTION_SEND of the file named by
 * -Dimage=..., lets posted and delayed work run, follows each started activity, prints its name
 * and saves a PNG of each screen to target/screens/.
 * -Dtaps=a,b,... clicks, in order, the views with these id names as they appear (`name#i`: the
 * i-th child of that view, or its first descendant that takes clicks; `back`: the Back key; `home`:
 * the Home key, then back to the app from the recent apps), printing each toast; a screen that
 * finishes with taps left goes back to the screen below, where the taps go on; -Dstarts=N starts
 * the app N times in the same process (later starts see what earlier ones saved). -Dimages=a.jpg,b.png puts
 * these images in the device's gallery (TestMediaStore), with the media permissions granted.
 * -Dpush=screen then delivers a push message naming that screen (the image, if given, as its
 * picture), prints the notification and follows its tap. With -Dimage or -Dpush, media access is
 * granted, as by a user who allowed it.
 * A tap `name%f` touches the view at f of its width (the rate dialog's stars); taps also find the
 * views of a dialog that is showing; intents that leave the app are printed. -Dreview=URL is the
 * review endpoint that feedback goes to (a server on this machine); -Dupdate=JSON is stored as the
 * ads profile stores its "update" object.
 * -Dmedia=DIR puts the images under DIR in the device's MediaStore (those in
 * a folder named as the app's own folder go there, as made by the app); the tap `allow` answers the
 * pending permission or delete request as the user's Allow, and `name=text` types text into a field.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AnsweringMediaScanner::class])
class AppStart {
    /**
     * Example: "a, ,b" gives [a, b]. Mutable, since each tap done is removed from the front.
     */
    private val taps = System.getProperty("taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
    private var lastToast: Any? = null
    private lateinit var store: TestMediaStore
    /**
     * The last permission request answered, so allow never answers the same one twice.
     */
    private var answered: Any? = null

    @Test
    fun start() {
        // A blank -Dimage counts as none.
        val image = System.getProperty("image")?.takeIf { it.isNotBlank() }?.let { File(it).absoluteFile }
        // The device's MediaStore.
        store = TestMediaStore.install()
        System.getProperty("images")?.split(',')?.filter { it.isNotBlank() }?.let { images ->
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
            // Only the file name goes into the store.
            images.forEach { cameraImage(store, File(it).name, android.graphics.BitmapFactory.decodeFile(it)) }
        }
        hostStart()
        // Set after hostStart; when Prefs.prefs is null, the update is skipped.
        System.getProperty("review")?.let { app.ads.manager.AdsManager.core.lastValue = it }
        System.getProperty("update")?.let { app.prefs.Prefs.prefs?.edit()?.putString("update", it)?.commit() }
        System.getProperty("media")?.takeIf { it.isNotBlank() }?.let { dir ->
            val made = com.image.compress.and.convert.media.getAppDirectory()
            File(dir).walk().filter { it.extension.lowercase() in setOf("jpg", "jpeg", "png", "webp") }.forEach {
                // An image in a folder named like the app's is copied there, overwriting, and the
                // copy registered.
                store.register(if (it.parentFile!!.name == made.name) it.copyTo(File(made, it.name).apply { parentFile!!.mkdirs() }, true) else it)
            }
        }
        // Screens of an earlier run are deleted first.
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        val app = RuntimeEnvironment.getApplication()
        val push = System.getProperty("push")?.takeIf { it.isNotBlank() }
        if (image != null || push != null) shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // One start when -Dstarts is missing or not a number.
        repeat(System.getProperty("starts")?.toIntOrNull() ?: 1) { run ->
            val intent = if (image == null) {
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            } else {
                Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image))
            }
            // Every start goes straight to SplashActivity, whatever the intent.
            intent.setClass(app, SplashActivity::class.java)
            // Starts are counted from 0 here, so only the second start on is labelled.
            if (run > 0) println("AppStart: start ${run + 1}")
            follow(intent, screens)
        }
        push?.let { screen ->
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            Robolectric.buildService(CloudMessaging::class.java).create().get().onMessageReceived(
                RemoteMessage(mapOf("screen" to screen), RemoteMessage.Notification("AppStart", "Open $screen", image?.let { Uri.fromFile(it) }))
            )
            // Nothing to tap without a notification; the push step ends.
            val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull() ?: return@let
            println("AppStart: notification \"${shown.extras.getString(Notification.EXTRA_TITLE)}\" \"${shown.extras.getCharSequence(Notification.EXTRA_TEXT)}\" " +
                "on ${shown.channelId}, ${shown.extras.getString(Notification.EXTRA_TEMPLATE)?.substringAfter('$')}; tap")
            // The notification's content intent is followed like a launch.
            follow(shadowOf(shown.contentIntent).savedIntent, screens)
        }
        if (taps.isNotEmpty()) println("AppStart: taps left over: $taps")
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents
            .filter { it.first.startsWith("show_") }.forEach { println("AppStart: ad ${it.first}") }
    }

    /**
     * What a device does at the start and Robolectric leaves out: the lifecycle-process provider
     * of the manifest starts, and the network that is up is reported to the default-network
     * callbacks as they register. -Dads=config.json stores that ads config as the app's stored one.
     */
    private fun hostStart() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("ads")?.takeIf { it.isNotBlank() }?.let {
            // Key "rsa" in the preferences file named after the package; 0 is MODE_PRIVATE.
            app.getSharedPreferences(app.packageName, 0).edit().putString("rsa", File(it).readText()).commit()
        }
        // The authority must match the manifest's, the package name plus ".lifecycle-process".
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "${app.packageName}.lifecycle-process")
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
    }

    /**
     * Counted across starts, so file names stay unique and in order, e.g. 01-SplashActivity.png.
     */
    private var step = 0

    /** The screen on top, which a `home` tap sends to the background and brings back. */
    private var top: ActivityController<Activity>? = null

    /**
     * Opens the screen [start] names and each screen started after it, saving each to [screens].
     * As the system does, a screen that stays open under the next one is stopped, and when the top
     * one finishes with taps left, the one below comes back and the taps go on there.
     */
    private fun follow(start: Intent, screens: File) {
        // The screens below the top, stopped; the last one is directly below.
        val below = ArrayDeque<ActivityController<Activity>>()
        var intent: Intent? = start
        var controller: ActivityController<Activity>? = null
        var screensOfRun = 0
        // At most 20 screens per call, so screens that keep starting each other still end.
        while (screensOfRun < 20) {
            if (intent != null) {
                // An intent without a component ends the follow.
                val current = Class.forName(intent.component?.className ?: break)
                // A finishing screen is destroyed; one still open is stopped and kept below.
                controller?.let { if (it.get().isFinishing) it.pause().stop().destroy() else below.addLast(it.pause().stop()) }
                // A new task clears the screens below; "clear top" clears them down to one of the same screen.
                if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) below.clear()
                val same = below.indexOfLast { it.get().javaClass == current }
                // Example: below [A, B, C] and a new B with CLEAR_TOP leave [A].
                if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && same >= 0) below.subList(same, below.size).clear()
                @Suppress("UNCHECKED_CAST")
                controller = Robolectric.buildActivity(current as Class<Activity>, intent).setup()
            } else {
                // Going back: the top screen is destroyed and the one below restarted.
                controller!!.pause().stop().destroy()
                controller = below.removeLast().restart().resume()
            }
            // Kept for a home tap.
            top = controller
            val activity = controller!!.get()
            step++
            screensOfRun++
            println("AppStart: $step ${activity.javaClass.name} (${activity.resources.configuration.locales[0]})${if (intent == null) " back" else ""}")
            // Run before saving, so the image shows the screen after its work and taps.
            intent = runUntilNextActivity(activity)
            save(activity, File(screens, "%02d-%s.png".format(step, activity.javaClass.simpleName)))
            if (intent == null && activity.isFinishing) println("AppStart: ${activity.javaClass.simpleName} finished")
            // Ends unless the screen finished with taps left and a screen below to go back to.
            if (intent == null && (!activity.isFinishing || taps.isEmpty() || below.isEmpty())) break
        }
    }

    private fun runUntilNextActivity(activity: Activity): Intent? {
        val app = shadowOf(activity.application)
        var idle = 0
        // A 180 s real-time cap on waiting for services.
        val deadline = System.currentTimeMillis() + 180_000
        // 40 quiet rounds of 250 ms, 10 s of looper time, end the wait.
        while (idle < 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(10) // work off the main thread (the splash's config fetch) takes real time
            printToast()
            // One started service is taken per round.
            app.nextStartedService?.let { startService(it) }
            // A started service works in the background: its time doesn't count as idle.
            if (services.any { !shadowOf(it).isStoppedBySelf } && System.currentTimeMillis() < deadline) { Thread.sleep(50); continue }
            (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity)?.let {
                // Only screens of this package are followed; others are printed.
                if (it.component?.packageName == activity.packageName) return it
                // A chooser wraps the shared intent under EXTRA_INTENT; its text is printed.
                val text = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getStringExtra(Intent.EXTRA_TEXT)
                println("AppStart: intent ${it.action} ${it.dataString ?: ""} ${text ?: ""}".trimEnd())
            }
            if (activity.isFinishing) return null
            // Taps start after 2 quiet rounds; a tap not found yet counts as a quiet round.
            if (idle >= 2 && taps.isNotEmpty() && tap(activity, taps.first())) taps.removeAt(0) else idle++
        }
        return null
    }

    private val services = mutableListOf<Service>()

    /** Creates and starts the service that [intent] names, as the system would. */
    private fun startService(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val service = Class.forName(intent.component!!.className) as Class<Service>
        println("AppStart: service ${service.simpleName}")
        // startCommand(0, 1): no flags, start id 1.
        services += Robolectric.buildService(service, intent).create().startCommand(0, 1).get()
    }

    /** Clicks what [name] names on [activity]'s screen; false when it is not there (yet). */
    private fun tap(activity: Activity, name: String): Boolean {
        if (name == "back") {
            println("AppStart: tap back")
            (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            return true
        }
        if (name == "allow") return allow(activity as ComponentActivity)
        if (name == "home") {
            // Home, then back from the recent apps: the process lifecycle stops after its delay.
            println("AppStart: tap home")
            // Stopped for 2 s, past the process lifecycle's 700 ms delay, so the app goes to the
            // background.
            top!!.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            top!!.restart().resume()
            return true
        }
        // Suffixes cut off: "stars%0.8" and "name=text" look up "stars" and "name". Id 0 is not
        // found.
        val id = activity.resources.getIdentifier(name.substringBefore('#').substringBefore('%').substringBefore('='), "id", activity.packageName)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        // A showing dialog's views are searched before the activity's.
        var view: View? = if (id == 0) null else dialog?.findViewById(id) ?: activity.findViewById(id)
        // % taps only views with a touch listener.
        if (view != null && '%' in name) view = view.takeIf { shadowOf(it).onTouchListener != null }
        // "#2" is child index 2, or its first clickable descendant; out of range gives null.
        if (view != null && '#' in name) view = (view as? ViewGroup)?.getChildAt(name.substringAfter('#').toInt())?.let(::clickable)
        // A view not shown counts as not there yet, so the tap is tried again later.
        if (view == null || !view.isShown) return false
        println("AppStart: tap $name")
        if ('%' in name) {
            // Example: width 500 and "%0.8" touch at x 400, half the view's height down.
            val x = view.width * name.substringAfter('%').toFloat()
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, view.height / 2f, 0))
            }
        } else if ('=' in name) (view as TextView).text = name.substringAfter('=') else view.performClick()
        return true
    }

    /** [view] if it takes clicks, else its first descendant that does (a row whose card takes them). */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    /** The user allows what [activity] asks: the system's delete request, else the media access it requested. */
    private fun allow(activity: ComponentActivity): Boolean {
        // A pending delete request is answered before any permission request.
        if (store.asking) {
            println("AppStart: tap allow (delete)")
            store.answerDeleteRequest(activity)
            return true
        }
        // The same request as the last answered gives false, so the tap waits for a new one.
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered } ?: return false
        answered = request
        println("AppStart: tap allow (${request.requestedPermissions.joinToString { it.substringAfterLast('.') }})")
        TestMediaStore.answerPermissions(activity, *request.requestedPermissions)
        return true
    }

    private fun printToast() {
        val toast = ShadowToast.getLatestToast()
        // Compared by identity, so each toast prints once.
        if (toast != null && toast !== lastToast) println("AppStart: toast \"${ShadowToast.getTextOfLatestToast()}\"")
        lastToast = toast
    }

    private fun endAnimations(view: View) {
        view.clearAnimation()
        if (view is ViewGroup) for (i in 0 until view.childCount) endAnimations(view.getChildAt(i))
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        // A screen not yet laid out has no size and isn't saved.
        if (root.width <= 0 || root.height <= 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The first draw starts the screen's layout animations, which a drawing outside the view
        // system's frames would hold at their start; they are ended before the drawing that is saved.
        root.draw(Canvas(bitmap))
        endAnimations(root)
        root.draw(Canvas(bitmap))
        // PNG is lossless; the quality 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
