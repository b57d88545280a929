/*
 * Runs the compress screen over the shared list TaskManager.doneTasks. An empty list sends the
 * user out through an interstitial. A list with invalid items is first refreshed on a background
 * coroutine behind a progress dialog. Otherwise setupViews wires the quality presets, resize
 * switch, slider and snapping carousel. updateSizeLabels turns the item at selectedIndex into the
 * estimated dimensions and byte sizes shown for each preset, and getScaleFactor reads the checked
 * preset back as a scale. selectQualityOption keeps the four preset buttons exclusive by hand, and
 * onDestroy undoes the wiring and dismisses every dialog the class holds.
 */
package com.image.compress.and.convert.ui

import app.ui.adapter.MediaListAdapter
import app.ads.manager.AdsManager
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.CarouselScrollListener
import app.binding.BindingActivity
import com.image.compress.and.convert.R
import com.image.compress.and.convert.media.fileSize
import com.image.compress.and.convert.model.Media
import app.compress.TaskManager
import com.image.compress.and.convert.databinding.ActivityCompressBinding
import dialogs.LoadingDialog
import dialogs.ProgressDialog
import dialogs.RenameDialog
import app.compat.setOnClickAction
import app.callbacks2.CheckedChangeHandler
import app.callbacks2.CompressActionHandler
import app.callbacks2.CompressBindingInflater
import handlers.CompressDelayedAction
import app.callbacks2.CompressResultHandler
import app.callbacks2.SliderChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transition.TransitionHelper
import app.executor.setHiddenFlag
import app.executor.setVisible

class CompressActivity : BindingActivity<ActivityCompressBinding>(CompressBindingInflater) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Index into TaskManager.doneTasks of the item whose numbers updateSizeLabels shows. It must
     * stay below the list size, because that method indexes the list without a bounds check.
     */
    var selectedIndex = defaultIndex
    var sizeDialog: RenameDialog? = null
    var exitDialog: LoadingDialog? = null
    var compressProgressDialog: ProgressDialog? = null
    var snapHelper: PagerSnapHelper? = null

    /**
     * Both listeners are kept in fields so that the same instances added in setupViews can be
     * removed again in onDestroy.
     */
    val stateListener = SliderChangeListener(this, 1)
    val scrollListener = CarouselScrollListener(this, 2)

    override fun onCreateContent() {
        // Leaving the screen goes through an interstitial, with CompressActionHandler(this, 3)
        // handed to it as the follow-up action.
        AdsManager.showInterstitialAdSimple(this, "interBackCompress", CompressActionHandler(this, 3))
    }

    override fun onDestroy() {
        // Each dialog is dismissed and its field cleared, so none of them is left holding this
        // destroyed activity.
        compressProgressDialog?.dismiss()
        compressProgressDialog = null

        sizeDialog?.dismiss()
        sizeDialog = null

        exitDialog?.dismiss()
        exitDialog = null

        // Removing a listener that was never added has no effect, so this also runs cleanly when
        // the screen was left before setupViews.
        binding.slider.removeOnChangeListener(stateListener)

        binding.rvMedia.removeOnScrollListener(scrollListener)
        snapHelper = null
        // attachToRecyclerView installed the snap helper as the fling listener. Clearing that
        // listener and the adapter drops the view's references to these objects.
        binding.rvMedia.onFlingListener = null
        binding.rvMedia.adapter = null

        super.onDestroy()
    }

    override fun onViewReady() {
        val tasks = TaskManager.doneTasks
        // With nothing to compress there is no screen to show, so the user is sent back at once.
        if (tasks.isEmpty()) {
            onCreateContent()
            return
        }

        // The refresh pass runs only when some item reports invalid data; otherwise setupViews is
        // called straight away.
        if (tasks.any { m -> m.hasInvalidData() }) {
            compressProgressDialog = ProgressDialog(this, R.string.please_wait)
            // The pass runs on Dispatchers.IO, and lifecycleScope cancels it when the activity is
            // destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                // Throws if the scope was cancelled before the coroutine started, so no item is
                // touched.
                ensureActive()
                val medias = TaskManager.doneTasks
                val tasksWithEmptyData = mutableListOf<Media>()
                var i = 0
                var iterations = 0
                while (i < medias.size) {
                    // Checked once per item, so a cancelled pass stops between items instead of
                    // finishing the list.
                    if (!isActive) return@launch
                    val task = medias[i]
                    task.updateInvalidData()
                    if (task.hasInvalidData()) {
                        tasksWithEmptyData.add(task)
                    }
                    i++
                    iterations++
                    if (iterations >= 16) {
                        iterations = 0
                        withContext(Dispatchers.Main) {
                            compressProgressDialog?.dialogProgress(
                                i,
                                medias.size
                            )
                        }
                    }
                }
                compressProgressDialog?.dismiss()
                compressProgressDialog = null
                // Only the items still invalid after updateInvalidData are passed to
                // TaskManager.updateMedias.
                TaskManager.updateMedias(tasksWithEmptyData)
                withContext(Dispatchers.Main) {
                    // An empty list means every item was repaired, so the screen is built; any
                    // item left invalid sends the user back instead.
                    if (tasksWithEmptyData.isEmpty()) {
                        setupViews()
                    } else {
                        onCreateContent()
                    }
                }
            }
        } else {
            setupViews()
        }

        // The banner is shown on every other visit
        val keepExif = TaskManager.keepExif
        // The flag lives in TaskManager and is flipped in both branches, so each call takes the
        // opposite branch from the previous one. This code runs right after the refresh coroutine
        // is launched, without waiting for it.
        if (keepExif) {
            AdsManager.loadBanner(
                this, "bannerCompress",
                binding.layoutBanner.shimmer, binding.layoutBanner.container
            )
            TaskManager.keepExif = false
        } else {
            binding.layoutBanner.shimmer.stopShimmer()
            binding.layoutBanner.root.setVisible(false)
            TaskManager.keepExif = true
        }
    }

    /** The chosen quality as a scale (the property form of [getScaleFactor]). */
    @get:JvmName("scaleFactorValue")
    val scaleFactor: Float get() = getScaleFactor()

    /** The back arrow: the screen is left as Back leaves it. */
    fun onTransitionFinished() = onCreateContent()

    fun getScaleFactor(): Float {
        // Branches are tried in order and the first checked button wins. When none of medium,
        // large or custom is checked, the small scale 0.5 is returned.
        return when {
            binding.rbMedium.isChecked -> {
                0.75f
            }

            binding.rbLarge.isChecked -> {
                1.0f
            }

            binding.rbCustom.isChecked -> {
                // The slider holds a percentage, so a value of 40 gives 0.4.
                binding.slider.value / 100f
            }

            else -> {
                0.5f
            }
        }
    }

    /**
     * Called once per screen on the main thread, either directly from onViewReady or after the
     * refresh pass has switched back to Dispatchers.Main.
     */
    fun setupViews() {
        binding.slider.addOnChangeListener(stateListener)

        binding.swResize.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))

        binding.clSmall.setOnClickAction(CompressActionHandler(this, 4))
        binding.clMedium.setOnClickAction(CompressActionHandler(this, 5))
        binding.clLarge.setOnClickAction(CompressActionHandler(this, 6))
        binding.clCustom.setOnClickAction(CompressActionHandler(this, 7))
        binding.btnNext.setOnClickAction(CompressActionHandler(this, 8))

        binding.btnNext.post(CompressDelayedAction(this, 0))
        // The title is a plural picked by the number of items in doneTasks, and that same number
        // is its format argument.
        binding.btnNext.setTitle(
            resources.getQuantityString(
                R.plurals.compress_selected_media,
                TaskManager.doneTasks.size, TaskManager.doneTasks.size
            )
        )
        with(binding.toolbar) {
            ivPreview.setHiddenFlag(false)
            ivPreview.setOnClickAction(CompressActionHandler(this@CompressActivity, 0))
            ivBack.setOnClickAction(CompressActionHandler(this@CompressActivity, 1))
            tvTitle.setText(R.string.title_renamer)
        }

        // Turned on after its listener is attached, so a switch that starts off reaches the on
        // state through that listener as well.
        binding.swResize.isChecked = true
        val adapter = MediaListAdapter(0, CompressResultHandler(this, 1))
        binding.rvMedia.adapter = adapter
        // A snap helper left from an earlier call is reused rather than created again.
        if (snapHelper == null) {
            snapHelper = PagerSnapHelper()
        }
        snapHelper!!.attachToRecyclerView(binding.rvMedia)
        // toList() hands the adapter its own copy, so later changes to doneTasks don't alter the
        // adapter's list in place.
        adapter.submitList(TaskManager.doneTasks.toList())
        // Labels are filled here for the item at selectedIndex before the scroll listener is
        // attached.
        updateSizeLabels()
        binding.rvMedia.addOnScrollListener(scrollListener)
        binding.clCustom.post(CompressDelayedAction(this, 1))

    }

    /**
     * Sizes are estimates scaled from the item's byte size, not measured. For a 4000×3000 item of
     * 2,000,000 bytes with resizing on, small shows 2000×1500 at 1,000,000 bytes, medium shows
     * 3000×2250 at 1,500,000 and large shows 4000×3000 at 1,800,000. Each byte count goes through
     * fileSize for display, and with resizing off small and medium keep the full width and height.
     */
    fun updateSizeLabels() {
        val medias = TaskManager.doneTasks
        // An empty list leaves the labels unchanged.
        if (medias.isEmpty()) return
        val size = medias[selectedIndex].size
        val w = medias[selectedIndex].width
        val h = medias[selectedIndex].height
        // The large preset never resizes and shows 90% of the byte size.
        binding.tvLarge.text = getString(
            R.string.compress_media,
            w, h,
            (size * 0.9).toLong().fileSize
        )
        binding.tvSmall.text = getString(
            R.string.compress_media,
            if (binding.swResize.isChecked) (w * 0.5).toInt() else w,
            if (binding.swResize.isChecked) (h * 0.5).toInt() else h,
            (size * 0.5).toLong().fileSize
        )
        binding.tvMedium.text = getString(
            R.string.compress_media,
            if (binding.swResize.isChecked) (w * 0.75).toInt() else w,
            if (binding.swResize.isChecked) (h * 0.75).toInt() else h,
            (size * 0.75).toLong().fileSize
        )
    }

    /**
     * Shows the slider and its percentage only for the custom button, then unchecks all four
     * presets and checks the given one, so exactly one stays checked.
     */
    fun selectQualityOption(button: AppCompatRadioButton) {
        val slider: View = binding.slider

        val visibility = when (button.id) {
            binding.rbCustom.id -> {
                // The transition begins before the visibility change so the layout change is
                // animated.
                TransitionHelper.beginDelayedTransition(binding.clCustom, null)
                binding.tvCustomSize.text = String.format(
                    "%s %s",
                    getString(R.string.compress_size),
                    "(" + binding.slider.value.toInt() + "%)"
                )
                View.VISIBLE
            }

            else -> {
                // When the slider is already hidden the transition is skipped, since nothing would
                // move.
                if (binding.slider.visibility == View.VISIBLE) {
                    TransitionHelper.beginDelayedTransition(binding.clCustom, null)
                }
                binding.tvCustomSize.text = getString(R.string.compress_size)
                View.GONE
            }
        }
        slider.visibility = visibility

        binding.rbSmall.isChecked = false
        binding.rbMedium.isChecked = false
        binding.rbLarge.isChecked = false
        binding.rbCustom.isChecked = false

        button.isChecked = true
    }
}
