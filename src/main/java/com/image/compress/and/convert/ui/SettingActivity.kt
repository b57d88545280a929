/*
 * Builds the settings screen: three RecyclerViews, each given a MediaListAdapter whose action
 * carries the index 0, 1 or 2, and three lists of number pairs whose first value is the key
 * onItemClick matches. An interstitial is requested on create and a banner is loaded in
 * onViewReady. When notifications may not yet be posted, an extra row is appended to the third
 * list and two result launchers are registered while the activity is constructed.
 * removeNotificationItem drops that row and tells adapter3. onDestroy detaches and clears all
 * three adapters and lists.
 */
package com.image.compress.and.convert.ui

import app.ui.adapter.MediaListAdapter
import app.ads.manager.AdsManager
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import app.binding.BindingActivity
import app.callbacks2.AdRetryTask
import app.callbacks2.SettingActivityAction
import app.callbacks2.SettingBindingInflater
import app.callbacks2.SettingCallback
import app.callbacks2.SettingResultHandler
import com.image.compress.and.convert.databinding.ActivitySettingBinding
import app.compat.isAndroid13OrLater
import app.compat.runWithLayoutAnimation
import app.compat.setOnClickAction
import app.compat.showSnackbar
import app.compat.showToast
import app.executor.ViewUtils
import androidx.core.os.bundleOf

class SettingActivity : BindingActivity<ActivitySettingBinding>(SettingBindingInflater) {

    override fun onCreateContent() {
        AdsManager.showInterstitialAdSimple(
            this,
            "interBackSetting",
            SettingCallback(
                this,
                3
            )
        )
    }

    override fun onViewReady() {
        // The four headings start hidden in the layout or a previous run and fade to full opacity.
        binding.tvVersion.animate().alpha(1f).start()
        binding.tvTitle1.animate().alpha(1f).start()
        binding.tvTitle3.animate().alpha(1f).start()
        binding.tvTitle2.animate().alpha(1f).start()
        // 初始化适配器并绑定到 RecyclerView
        if (adapter1 == null) adapter1 = MediaListAdapter(
            1,
            SettingActivityAction(
                this,
                0
            )
        )
        this.binding.rvSetting1.adapter = adapter1
        if (adapter2 == null) adapter2 = MediaListAdapter(
            1,
            SettingActivityAction(
                this,
                1
            )
        )
        this.binding.rvSetting2.adapter = adapter2
        if (adapter3 == null) adapter3 = MediaListAdapter(
            1,
            SettingActivityAction(
                this,
                2
            )
        )
        this.binding.rvSetting3.adapter = adapter3
        // The row goes in as the fourth entry of the third list, at index 3, which
        // removeNotificationItem later removes.
        if (!hasNotification) group3Items += 2131820922 to 2131165404
        // Each list runs its layout animation with its own callback index, 0, 1 and 4.
        binding.rvSetting1.runWithLayoutAnimation(
            true,
            SettingCallback(
                this,
                0
            )
        )
        binding.rvSetting2.runWithLayoutAnimation(
            true,
            SettingCallback(
                this,
                1
            )
        )
        binding.rvSetting3.runWithLayoutAnimation(
            true,
            SettingCallback(
                this,
                4
            )
        )

        // The banner view runs AdRetryTask with index 0 after 200 ms, in addition to loadBanner
        // below.
        binding.layoutBanner.banner.postDelayed(AdRetryTask(this, 0), 200)

        AdsManager.loadBanner(this, "bannerSetting", binding.layoutBanner.shimmer, binding.layoutBanner.container)

        // initialize a top bar
        this.binding.toolbar.tvTitle.setText(2131820908)
        this.binding.toolbar.ivBack.setOnClickAction(
            SettingCallback(
                this,
                2
            )
        )
        // If the package lookup throws, the version line falls back to "V1.0".
        this.binding.tvVersion.text = getString(
            2131820583,
            try {
                packageManager.getPackageInfo(
                    packageName,
                    0
                ).versionName
            } catch (ignored: Exception) {
                "V1.0"
            }
        )
    }

    /**
     * Each RecyclerView lets go of its adapter before the field is nulled, and each list is
     * emptied so a later instance starts from the initial entries.
     */
    override fun onDestroy() {
        this.binding.rvSetting1.adapter = null
        adapter1 = null
        group1Items.clear()
        this.binding.rvSetting2.adapter = null
        adapter2 = null
        group2Items.clear()
        this.binding.rvSetting3.adapter = null
        adapter3 = null
        group3Items.clear()
        super.onDestroy()
    }

    var adapter1: MediaListAdapter? = null

    /**
     * The first number of each pair is the key matched by onItemClick; the order of the pairs is
     * the order of the rows.
     */
    val group1Items = arrayListOf(
        2131820888 to 2131165415,
        2131820910 to 2131165413,
        2131820889 to 2131165367
    )

    var adapter2: MediaListAdapter? = null

    val group2Items = arrayListOf(
        2131820880 to 2131165406,
        2131820924 to 2131165416
    )

    var adapter3: MediaListAdapter? = null

    val group3Items = arrayListOf(
        2131820665 to 2131165387,
        2131820938 to 2131165407,
        2131820928 to 2131165382
    )

    /**
     * Registering an activity result launcher is only allowed before the activity starts, which is
     * why it happens in a property initializer; it exists only on Android 13 or later while the
     * permission is not granted.
     */
    val notificationLauncher =
        if (isAndroid13OrLater && !hasNotification) registerForActivityResult(
            g.RequestPermission(0),
            SettingResultHandler(
                this,
                0
            )
        )
        else null

    val pickerLauncher =
        if (isAndroid13OrLater && !hasNotification) registerForActivityResult(
            g.StartActivityForResult(),
            SettingResultHandler(
                this,
                1
            )
        )
        else null

    /**
     * With the notification row present the list holds four entries: removeAt(3) drops the fourth,
     * the size becomes 3, so notifyItemRemoved(3) reports the removed position.
     */
    fun removeNotificationItem() {
        group3Items.removeAt(3)
        adapter3?.notifyItemRemoved(group3Items.size)
        binding.rvSetting3.postDelayed(
            AdRetryTask(
                this,
                1
            ),
            200
        )
    }

    fun openViewerPage(
        content: Int
    ) {
        // Viewer pages open only when the network is available; otherwise a snackbar is shown, and
        // the content value 0, 1 or 2 selects the page through the "content" extra.
        if (ViewUtils.isNetworkAvailable) {
            this.navigateTo(
                ViewerActivity::class.java,
                false,
                bundleOf("content" to content)
            )
        } else showSnackbar(
            2131820653,
            6
        )
    }

    fun onItemClick(
        it: Int
    ) {
        // Each branch matches the key of one row in the three item lists.
        if (it == 2131820880) {
            openViewerPage(0)
        } else if (it == 2131820924) {
            openViewerPage(1)
        } else if (it == 2131820888) {
            // Opens the app's store page in any app that handles the web link, but only when the
            // network is available.
            if (ViewUtils.isNetworkAvailable) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.image.compress.and.convert"
                        )
                    )
                )
            } else {
                showSnackbar(
                    2131820653,
                    6
                )
            }
        } else if (it == 2131820889) {
            try {
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to mail apps; the
                // recipient is Base64-decoded at run time and the subject is fixed.
                val i = Intent(
                    Intent.ACTION_SENDTO
                ).setData(
                    Uri.parse(
                        "mailto:"
                    )
                )
                i.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(
                        String(
                            Base64.decode(
                                "YXBwcy5jb2RlY3JhZnRAZ21haWwuY29t",
                                0
                            ),
                            Charsets.UTF_8
                        )
                    )
                )
                i.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Report a bug in Image Compressor - Converter"
                )
                startActivity(
                    i
                )
            } catch (e1: ActivityNotFoundException) {
                // When no app can handle the mail intent, a toast is shown instead.
                showToast(
                    2131820755
                )
            }
        } else if (it == 2131820665) {
            this.openViewerPage(
                2
            )
        } else if (it == 2131820910) {
            // Shares a text message followed by the store link through the system chooser.
            val i = Intent(
                Intent.ACTION_SEND
            )
                .setType(
                    "text/plain"
                ).putExtra(
                    Intent.EXTRA_TEXT,
                    getString(
                        2131820769
                    ) + " https://play.google.com/store/apps/details?id=com.image.compress.and.convert"
                )
            startActivity(
                Intent.createChooser(
                    i, getString(
                        2131820582
                    )
                )
            )
        } else if (it == 2131820928) {
            BindingActivity.navigate(
                this,
                LanguageActivity::class.java,
                6
            )
        } else if (it == 2131820938) {
            BindingActivity.navigate(
                this,
                OnBoardingActivity::class.java,
                6
            )
        } else if (it == 2131820922) {
            // The launcher is registered only on Android 13 or later without the permission, the
            // same condition under which the row was added.
            val launcher = notificationLauncher!!
            if (isAndroid13OrLater) launcher.launch(
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
    }

    /** Whether the banner slot is no longer watched: the screen is closing. */
    fun shouldSkipAds() = isFinishingOrDestroyed()

    /** A settings row was tapped (= [onItemClick]). */
    fun applyValue(value: Int) = onItemClick(value)

    /** The screen's shared state, as its row actions name it. */
    class SettingsHolder

    companion object SettingCompanion {
        @JvmField
        val settingsHolder = SettingsHolder()

        /**
         * Whether notifications may be posted: below Android 13 always, later once the user granted
         * POST_NOTIFICATIONS. Read while properties initialize, so it asks the application.
         */
        internal val hasNotification: Boolean
            get() = !isAndroid13OrLater || AdsManager.contextRef?.get()
                ?.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }
}
