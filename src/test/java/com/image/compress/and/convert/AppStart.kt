package com.image.compress.and.convert

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric (not part of the test command; see README):
 * launches SplashActivity as the launcher would, or with an ACTION_SEND of the file named by
 * -Dimage=..., lets posted and delayed work run, follows each started activity, prints its name
 * and saves a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val splash = try {
            Class.forName("com.image.compress.and.convert.ui.SplashActivity")
        } catch (e: ClassNotFoundException) {
            println("AppStart: SplashActivity and what it reaches do not compile yet (see excluded-sources.txt); nothing to start.")
            return
        }
        val image = System.getProperty("image")?.takeIf { it.isNotBlank() }?.let { File(it).absoluteFile }
        var intent = if (image == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image))
        }
        intent.setClassName("com.image.compress.and.convert", splash.name)
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var step = 0
        var current: Class<*>? = splash
        while (current != null && step < 12) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(current as Class<Activity>, intent).setup().get()
            step++
            println("AppStart: $step ${activity.javaClass.name}")
            val next = runUntilNextActivity(activity)
            save(activity, File(screens, "%02d-%s.png".format(step, activity.javaClass.simpleName)))
            intent = next ?: break
            current = intent.component?.className?.let { Class.forName(it) }
        }
    }

    private fun runUntilNextActivity(activity: Activity): Intent? {
        val app = shadowOf(activity.application)
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity)?.let { return it }
            if (activity.isFinishing) return null
        }
        return null
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        if (root.width <= 0 || root.height <= 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
