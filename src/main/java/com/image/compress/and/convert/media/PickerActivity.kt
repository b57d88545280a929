/*
 * Lets the user choose images for a job from a two-page pager, with folders on page 0 and one
 * album's images on page 1, plus a search box. Picks reach TaskManager.failedTasks through
 * addToSelection. The companion keeps selectedMedia, a list shared across instances that groupBy
 * splits by folder name, and limit gives how many may be picked. onViewReady wires the controls,
 * the pager and, on Android 14 with only partial photo access, a refresh button, then loads media
 * on lifecycleScope. Back steps from page 1 to page 0, then out of an open folder, and only then
 * through an interstitial ad, and onDestroy clears the shared lists.
 */
package com.image.compress.and.convert.media

import app.dispatch.ProviderCallback
import android.Manifest
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.model.Header
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.model.Process
import app.creation.PickerFunction as PickerAction
import app.creation.ActivityPickerInflater
import app.creation.PickerPagerAdapter
import app.creation.PickerRunnable as PickerTask
import app.picker.ui.FolderFragment
import app.picker.ui.MediaFragment
import com.image.compress.and.convert.databinding.ActivityPickerBinding
import app.core.ActionDispatcher
import app.compat.hideKeyboard
import app.compat.isAndroid14OrLater
import app.compat.setOnClickAction
import app.executor.setHiddenFlag
import app.executor.setVisible
import app.binding.BindingActivity
import app.ads.manager.AdsManager
import app.compress.TaskManager
import app.prefs.Prefs
import paging.PageChangeCallback
import app.listeners.MultiFocusChangeListener as SearchFocusListener
import app.callbacks2.TextWatcherAdapter as SearchTextWatcher
import kotlinx.coroutines.launch
import java.io.File
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

class PickerActivity : BindingActivity<ActivityPickerBinding>(ActivityPickerInflater) {

    var currentFolder: String = ""

    companion object {
        @JvmField
        val selectedMedia = arrayListOf<Media>()

        // Name of the folder that contains the given path
        fun folder(path: String): String = path.substringBeforeLast(File.separator).substringAfterLast(File.separator)

        @JvmStatic
        fun showFooter(activity: PickerActivity) {
            // Alpha is zeroed before unhiding, so the footer fades in rather than appearing at
            // full opacity.
            activity.binding.footer.root.apply {
                alpha = 0f
                setHiddenFlag(false)
                animate().alpha(1f).start()
            }
        }

        val limit: Int
            get() = when (TaskManager.process) {
                Process.Crop, Process.Flip -> 1
                else -> Integer.MAX_VALUE
            }

        val media: ArrayList<Media>
            get() = selectedMedia

        /**
         * Regroups every selected item by folder name on each call and returns null when none is
         * in parent.
         */
        fun groupBy(parent: String): List<Media>? = media.groupBy { folder(it.path) }[parent]
    }

    var nativeAd: NativeAd? = null
    var lastQuery = ""
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val folders = ArrayList<Header>()
    val hintRunnable = PickerTask(this, 0)

    var searchQuery = ""
    /**
     * Read from preferences in onViewReady. While it is false, each addToSelection posts the done
     * hint.
     */
    var doneHintSeen: Boolean = false

    /**
     * Registered on the pager in onViewReady and unregistered in onDestroy.
     */
    val pageChangeCallback = PageChangeCallback(this, 2)

    /**
     * Requests several permissions at once. It is registered at construction, as the Activity
     * Result API requires, and is exposed again as pickLauncher.
     */
    val resultLauncher = registerForActivityResult(g.RequestMultiplePermissions(), ProviderCallback(this, 14))

    override fun onCreateContent() {
        // Back from the album page returns to the folder page and does nothing else.
        if (binding.viewPager.currentItem == 1) {
            binding.viewPager.currentItem = 0
            return
        }
        if (getAllFragment() != null) {
            getAllFragment()!!.apply {
                // When the folder fragment steps back by itself, the saved query goes back into
                // the search box and the keyboard is hidden.
                if (backToFolders())  {
                    setSearchText(searchQuery)
                    return
                }
            }
        }
        // Only when neither step applied does back reach the interstitial, with PickerAction as
        // its callback.
        AdsManager.showInterstitialAdSimple(this, "interBackPicker",
            PickerAction(this, 2)
        )
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null

        // Callbacks and the adapter are detached, so the pager and search box no longer point at
        // this activity's objects.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.etSearch.onFocusChangeListener = null
        binding.viewPager.adapter = null

        // These lists live in TaskManager and the companion, outside any one activity, so without
        // this the picks would carry over to the next picker.
        TaskManager.failedTasks.clear()
        TaskManager.completedMedia.clear()
        selectedMedia.clear()

        folders.clear()

        super.onDestroy()
    }

    override fun onViewReady() {

        // Posted to the root view, so it runs later on the main thread, after onViewReady returns.
        binding.root.post(PickerTask(this, 4))

        binding.apply {
            tvCancel.setOnClickAction(PickerAction(this@PickerActivity, 3))
            tvDone.setOnClickAction(PickerAction(this@PickerActivity, 4))
            tvAll.setOnClickAction(PickerAction(this@PickerActivity, 5))
            tvAlbum.setOnClickAction(PickerAction(this@PickerActivity, 6))
            etSearch.onFocusChangeListener = SearchFocusListener(this@PickerActivity, 2)

            etSearch.addTextChangedListener(SearchTextWatcher(this@PickerActivity, 2))

            val android14OrLater = isAndroid14OrLater()

            // Only partial photo access was granted: offer a refresh of the selection
            if (android14OrLater && ContextCompat.checkSelfPermission(this@PickerActivity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this@PickerActivity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                ivRefresh.setHiddenFlag(false)

                // A missing preferences object counts as not seen.
                val isSeenRefreshHint = Prefs.preferences?.getBoolean("is_seen_refresh_hint", false) ?: false

                // The refresh hint appears half a second later, and only until the flag is stored
                // as seen.
                if (!isSeenRefreshHint) ivRefresh.postDelayed(PickerTask(this@PickerActivity, 1), 500L)

                ivRefresh.setOnClickAction(PickerAction(this@PickerActivity, 0))
            }


        }

        binding.viewPager.apply {
            // With two pages, a limit of 2 keeps both fragments alive, so switching does not
            // rebuild them.
            setOffscreenPageLimit(2)
            adapter = PickerPagerAdapter(this@PickerActivity)
            registerOnPageChangeCallback(pageChangeCallback)
        }

        // As with the refresh hint, a missing preferences object counts as not seen.
        doneHintSeen = Prefs.preferences?.getBoolean("is_seen_done_hint", false) ?: false


        // Runs on lifecycleScope, so loading stops with the activity.
        lifecycleScope.launch(block = LoadMediaCoroutine(this, null))

        AdsManager.loadNativeAdWithDefaults(this, "nativeFilePicker", binding.shimmerContainer.shimmer, binding.shimmerContainer.container, ActionDispatcher(this, 10))

        // Runs last, after tvDone's click action has been set above. If completed items exist, the
        // Done action fires at once as if tapped.
        if (TaskManager.completedMedia.isNotEmpty()) {
            binding.tvDone.callOnClick()
        }
    }

    /**
     * Both lookups rely on the pager's fragments carrying the tags "f0" and "f1". They return null
     * if the fragment is absent or of another type.
     */
    fun getAllFragment(): FolderFragment? = supportFragmentManager.findFragmentByTag("f0") as? FolderFragment
    fun getAlbumFragment(): MediaFragment? = supportFragmentManager.findFragmentByTag("f1") as? MediaFragment

    fun addToSelection(media: Media) {
        // Adds selected media once; a second call with the same id leaves the list unchanged.
        val existing = TaskManager.failedTasks.find { it.id == media.id }
        // Unselected media are never added, and this method never removes anything.
        if (existing == null && media.isSelected) TaskManager.failedTasks.add(media)
        if (!doneHintSeen) {
            // Posted for each pick until doneHintSeen is true, and this method never sets it.
            binding.tvDone.postDelayed(PickerTask(this, 2), 100L)
        }
        existing?.id
        TaskManager.failedTasks.size
    }

    fun showProgress(show: Boolean) {
        if (!isGone()) {
            if (show) {
                // true fades the indicator to transparent over one second and then runs PickerTask
                // with code 3.
                binding.progress.animate().alpha(0.toFloat()).setDuration(1_000L).withEndAction(PickerTask(this, 3)).start()
            } else {
                // false hides it at once and restores alpha to 1 so the next showing starts
                // opaque. This is skipped while finishing.
                if (!isFinishing) {
                    binding.progress.setVisible(false)
                    binding.progress.setAlpha(1.toFloat())
                }
            }
        }
    }

    fun setSearchText(input: String) {
        binding.etSearch.apply {
            // The tag is non-null only while setText runs, and EditText calls its text watchers
            // synchronously. A watcher that reads the tag can therefore tell this change from
            // typing.
            setTag("")
            setText(input)
            hideKeyboard()
            setTag(null)
        }
    }

    /** The permission request launcher, under the name the picker's actions use. */
    val pickLauncher get() = resultLauncher

    fun isClosing() = isGone()

    fun findFolderFragment() = getAllFragment()

    fun findMediaFragment() = getAlbumFragment()

    /** Search results arrived: the busy indicator fades out. */
    fun setContentReady(ready: Boolean) = showProgress(ready)

    /**
     * Goes through addToSelection, so its duplicate and unselected checks apply.
     */
    fun onMediaPicked(media: Media) = addToSelection(media)
}
