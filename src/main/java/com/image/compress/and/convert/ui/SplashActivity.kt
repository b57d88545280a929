/*
 * Runs the launch screen. It installs the system splash, fades in one of two randomly chosen
 * animations and hands that view to AdsManager for navigation. handleIncomingIntent refills the
 * shared TaskManager.pendingTasks list from an image share or view intent. scheduleNavigation
 * posts a deferred step on the main thread, and showUpdateDialog shows a prompt that onDestroy
 * later dismisses.
 */
package com.image.compress.and.convert.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import app.callbacks2.SplashBindingInflater
import app.compress.TaskManager
import com.image.compress.and.convert.databinding.ActivitySplashBinding
import device.isSmartDevice
import dialogs.UpdateDialog
import navigation.NavigationLambda
import app.creation.DeferredTask
import app.subsampling.ScrollAction
import androidx.core.os.bundleOf

@SuppressLint("CustomSplashScreen")
class SplashActivity : BindingActivity<ActivitySplashBinding>(SplashBindingInflater) {

    /**
     * Held only so onDestroy can dismiss the prompt; it stays null until showUpdateDialog runs.
     */
    private var progressDialog: UpdateDialog? = null

    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate, as the androidx splash screen
        // library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    override fun onViewReady() {
        // Set true only when the manufacturer name contains oneplus in any letter case, and false
        // on every other device.
        TaskManager.paused = (Build.MANUFACTURER.lowercase().contains("oneplus"))
        // Pick one of the two animations at random
        val animationView = (0..1).random().let {
            if (it == 0) binding!!.lottieFirst else binding!!.lottieSecond
        }
        animationView.playAnimation()
        // The alpha animation fades the chosen view up to fully opaque.
        animationView.animate().alpha(1F).start()
        AdsManager.runNavigation(NavigationLambda(4, this, animationView))
    }

    /** The update prompt; its close button goes on as the splash screen would have ([ScrollAction] mode 10). */
    fun showUpdateDialog() {
        progressDialog = UpdateDialog(this, ScrollAction(this, 10)).apply { show() }
    }

    override fun onCreateContent() {
        // Nothing to do on the splash screen
    }

    fun handleIncomingIntent() {
        val callback = intent ?: return
        val type = callback.type ?: return
        // The shared list is cleared on every call that gets past the two null checks, so a
        // non-image type or a missing stream leaves it empty.
        val uris = TaskManager.pendingTasks.apply { clear() }
        if (type.startsWith("image")) {
            when (callback.action) {
                // Android 14 and later use the typed getter, while older versions cast the untyped
                // extra; a missing Uri returns before anything is logged.
                Intent.ACTION_SEND           ->
                    uris.add(
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) callback.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                        else callback.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri) ?: return
                    )
                Intent.ACTION_VIEW           ->
                    uris.add(callback.data ?: return)
                Intent.ACTION_SEND_MULTIPLE  ->
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) callback.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                    else callback.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))?.forEach {
                        uris.add(
                            it
                        )
                    }
                    ?: return
            }
        }
        // Logs the count only when something was added; for example, a multiple share of three
        // images logs total 3.
        if (uris.isNotEmpty()) {
            AdsManager.logEvent("image_imported", bundleOf("total" to uris.size))
        }
    }

    fun scheduleNavigation() {
        val queue = Handler(Looper.getMainLooper())
        val task = DeferredTask(this, 3)
        // Smart devices run the task at once, while others wait a random 1500 to 3500 ms, with
        // both ends included.
        queue.postDelayed(
            task, if (isSmartDevice) 0L else (1500L..3500L).random()
        )
    }
}
