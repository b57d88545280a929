/*
 * Sets the compression output directory to the app cache, configures ad layouts and display
 * settings on AdsManager, makes sure Prefs holds the app's private SharedPreferences, then starts
 * the ad-related registrations. Last, it empties the "Temp" folder under the output path. The
 * output path must be set before that cleanup because the Temp folder's location is built from it.
 */
package com.image.compress.and.convert

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.subsampling.ScrollAction
import app.ads.manager.AdsManager
import app.compress.TaskManager
import app.host.AppHost
import app.prefs.Prefs
import kotlin.concurrent.thread
import java.io.File
import java.lang.ref.WeakReference

class CompConvApp : Application() {

    override fun onCreate() {
        super.onCreate()

        // Must come before the Temp cleanup at the end of onCreate, which builds its folder path
        // from this value.
        TaskManager.outputPath = cacheDir.absolutePath

        val adsHelper = AppHost(this)
        AdsManager.nativeAdManager.mediaLayoutResId = R.layout.native_ad
        AdsManager.nativeAdManager.layoutResId = R.layout.mini_native_ad
        AdsManager.appOpenManager.excludedActivities = listOf("OnBoardingActivity")
        AdsManager.interstitialManager.showInterval = 4
        AdsManager.loadingLayoutId = R.layout.dialog_loading_ad

        // Prefs is filled only while it is still null, so a value set earlier is kept.
        if (Prefs.sharedPreferences == null) {
            synchronized(SharedPreferences::class.java) {
                Prefs.sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE)
            }
        }

        AdsManager.contextRef = WeakReference(this)
        // Runs on a newly started thread, so onCreate does not wait for it to finish.
        thread { ScrollAction(adsHelper, 11)() }
        AdsManager.registerNetworkCallback(this)
        AdsManager.appOpenManager.register(this)
        AdsManager.isRequestPending = true
        if (AdsManager.nativeAdManager.mediaLayoutResId == -1) {
            // big native ad layout is not set
        }
        if(AdsManager.nativeAdManager.layoutResId == -1)  {
            // small native ad layout is not set
        }

        val tempDir = File(TaskManager.outputPath, "Temp")
        if (tempDir.exists()) {
            // listFiles() returns null when Temp is not a directory or cannot be read, and the
            // safe call then skips the loop. Only direct children are removed, and File.delete
            // fails on a non-empty subdirectory, so nested folders stay.
            tempDir.listFiles()?.forEach { it.delete() }
        }
    }
}
