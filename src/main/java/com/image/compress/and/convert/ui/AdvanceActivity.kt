/*
 * Shows the results of finished compression tasks and gathers the options for another pass over
 * them. onViewReady reads TaskManager's done tasks, wires the mode and size controls, and fills
 * the image carousel and the Smart grid. Mode is chosen with three radio buttons that
 * onModeChecked keeps mutually exclusive. getResizeValue, isSmartSelected and buildResizeRatio
 * then read that state into numbers. updateSizeFields must follow any change of selectedIndex,
 * because aspectRatio and the size fields come from the selected media.
 */
package com.image.compress.and.convert.ui

import app.ui.adapter.MediaListAdapter
import app.ads.manager.AdsManager
import app.callbacks2.AdvanceActionCallback
import app.callbacks2.AdvanceActivityTask
import app.callbacks2.AdvanceBindingInflater
import app.callbacks2.AdvanceResultCallback
import app.callbacks2.CheckedChangeHandler
import app.callbacks2.TextWatcherAdapter
import app.callbacks2.SliderChangeListener
import app.callbacks2.SmartAdapter
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.CarouselScrollListener
import androidx.transition.TransitionManager
import app.binding.BindingActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.image.compress.and.convert.R
import com.image.compress.and.convert.model.Media
import app.compress.TaskManager
import com.image.compress.and.convert.databinding.ActivityAdvanceBinding
import dialogs.LoadingDialog
import dialogs.ProgressDialog
import dialogs.RenameDialog
import app.dispatch.ProviderCallback
import app.compat.hideKeyboard
import app.compat.setOnClickAction
import app.executor.setVisible
import app.executor.setHiddenFlag
import java.util.Locale

class AdvanceActivity : BindingActivity<ActivityAdvanceBinding>(AdvanceBindingInflater) {

    companion object { const val DEFAULT_MODE = 0 }

    /**
     * Index into TaskManager.getDoneTasks(); getSelectedMedia throws if it falls outside that
     * list.
     */
    var selectedIndex = 0
    /**
     * Width divided by height of the selected media, refreshed by updateSizeFields; 4000x3000
     * gives about 1.333.
     */
    var aspectRatio = 0f
    /**
     * Stays false until the first updateSizeFields call, which runs before rvSmart has an adapter.
     */
    var sizeInitialized = false
    var advanceDialog: RenameDialog? = null
    var sizeDialog: LoadingDialog? = null
    var qualityDialog: ProgressDialog? = null
    var smartSnapHelper: PagerSnapHelper? = null

    val sliderListener = SliderChangeListener(this, 0)
    val widthWatcher = TextWatcherAdapter(this, 0)
    val heightWatcher = TextWatcherAdapter(this, 1)
    val scrollListener = CarouselScrollListener(this, 1)

    override fun onCreateContent() {
        AdsManager.showInterstitialAdSimple(this, "interBackAdvance", AdvanceActionCallback(this, 4))
    }

    /**
     * Dismissing and nulling the dialogs and removing every listener and adapter releases their
     * references to this activity before super tears it down.
     */
    override fun onDestroy() {
        qualityDialog?.dismiss(); qualityDialog = null
        advanceDialog?.dismiss(); advanceDialog = null
        sizeDialog?.dismiss(); sizeDialog = null
        binding.etWidth.removeTextChangedListener(widthWatcher)
        binding.etHeight.removeTextChangedListener(heightWatcher)
        binding.sliderQuick.removeOnChangeListener(sliderListener)
        binding.rvImages.removeOnScrollListener(scrollListener)
        smartSnapHelper = null
        binding.rvImages.onFlingListener = null
        binding.rvImages.adapter = null
        super.onDestroy()
    }

    override fun onViewReady() {

        val mediaList = TaskManager.getDoneTasks()

        // With no finished tasks nothing is wired and only the interstitial path runs.
        if (mediaList.isEmpty()) { onCreateContent(); return }

        binding.chipGroup.tag = binding.chipDefault.id
        binding.chipGroup.setOnCheckedStateChangeListener(ProviderCallback(this, 17))
        binding.etWidth.addTextChangedListener(widthWatcher)
        binding.etHeight.addTextChangedListener(heightWatcher)
        binding.sliderQuick.addOnChangeListener(sliderListener)
        binding.cbOption.setOnCheckedChangeListener(CheckedChangeHandler(this, 0))
        binding.clQuick.setOnClickAction(AdvanceActionCallback(this, 7))
        binding.clSmart.setOnClickAction(AdvanceActionCallback(this, 0))
        binding.clAdvance.setOnClickAction(AdvanceActionCallback(this, 1))
        binding.btnNext.setOnClickAction(AdvanceActionCallback(this, 2))

        binding.btnNext.post(AdvanceActivityTask(this, 0))
        // The plural form and the number shown both follow the count of finished tasks.
        binding.btnNext.title = resources.getQuantityString(R.plurals.titleAdvanceBatch, mediaList.size, mediaList.size)

        with(binding.layoutToolbar) {
            ivPreview.setHiddenFlag(false)
            ivPreview.setOnClickAction(AdvanceActionCallback(this@AdvanceActivity, 5))
            ivBack.setOnClickAction(AdvanceActionCallback(this@AdvanceActivity, 6))
            tvTitle.setText(R.string.infoAdvanceResult)
        }

        val adapter = MediaListAdapter(0, AdvanceResultCallback(this, 1))
        binding.rvImages.adapter = adapter
        // An existing helper is reused rather than replaced.
        if (smartSnapHelper == null) smartSnapHelper = PagerSnapHelper()
        smartSnapHelper?.attachToRecyclerView(binding.rvImages)

        // toList passes the adapter a separate list instance from the one TaskManager holds.
        adapter.submitList(mediaList.toList())
        // Must run before rvSmart gets its SmartAdapter, which is why the first call skips the
        // cast.
        updateSizeFields()

        binding.rvImages.addOnScrollListener(scrollListener)

        binding.rvSmart.apply {
            layoutManager = FlexboxLayoutManager(this@AdvanceActivity).apply {
                flexDirection = FlexDirection.ROW; justifyContent = JustifyContent.CENTER; flexWrap = FlexWrap.WRAP
            }
            // Position 4 makes the initial Smart factor (4 + 2) / 10 = 0.6 in getResizeValue.
            this.adapter = SmartAdapter().apply { selectedPosition = 4; mediaSize = getSelectedMedia().size }
        }

        binding.rbQuick.text = String.format("%s %s", getString(R.string.customQuality), "(66%)")

        // The banner is shown on every other visit
        if (TaskManager.deleteOriginals) {
            AdsManager.loadBanner(this, "bannerAdvance", binding.layoutBanner.shimmer, binding.layoutBanner.container)
            TaskManager.deleteOriginals = false
        }
        else { binding.layoutBanner.shimmer.stopShimmer(); binding.layoutBanner.root.setVisible(false); TaskManager.deleteOriginals = true }
    }

    /**
     * Rewrites both size fields from the selected media and recomputes aspectRatio. It also pushes
     * the new size into the Smart grid, except on the first call. The tags are non-null only while
     * these programmatic writes happen.
     */
    fun updateSizeFields() {
        if (TaskManager.getDoneTasks().isEmpty()) return
        binding.etWidth.tag = ""
        binding.etHeight.tag = ""
        aspectRatio = getSelectedMedia().width.toFloat() / getSelectedMedia().height
        binding.etWidth.setText(String.format(Locale.US, "%d", getSelectedMedia().width))
        binding.etHeight.setText(String.format(Locale.US, "%d", getSelectedMedia().height))
        // On the first call rvSmart.adapter is still unset, so the cast would fail; that adapter
        // gets mediaSize when it is created instead.
        if (sizeInitialized) {
            val smartAdapter = binding.rvSmart.adapter as SmartAdapter
            smartAdapter.mediaSize = getSelectedMedia().size
            smartAdapter.notifyDataSetChanged()
        } else { sizeInitialized = true }
        clearFocusKeyboard()
        binding.etWidth.tag = null
        binding.etHeight.tag = null
    }

    /** Hides the keyboard of the size field being edited (= [clearFocusKeyboard]). */
    fun hideKeyboard() = clearFocusKeyboard()

    /** Whether the Smart mode is chosen (the property form of [isSmartSelected]). */
    @get:JvmName("smartSelected")
    val isSmartSelected: Boolean get() = isSmartSelected()

    /**
     * Only one field can hold focus, and width is checked first; with neither focused nothing
     * happens.
     */
    fun clearFocusKeyboard() {
        when {
            binding.etWidth.hasFocus() -> binding.etWidth.hideKeyboard()
            binding.etHeight.hasFocus() -> binding.etHeight.hideKeyboard()
        }
    }

    /**
     * Unchecks all three mode buttons and resets every panel first, so only the clicked button
     * ends up checked. cbResize is hidden only for Smart and Advance. An id that matches none of
     * the three still leaves the button checked.
     */
    fun onModeChecked(button: AppCompatRadioButton) {
        clearFocusKeyboard()
        // Animates the panel changes that follow inside layoutOptions.
        TransitionManager.beginDelayedTransition(binding.layoutOptions, null)
        binding.rbQuick.isChecked = false; binding.rbSmart.isChecked = false; binding.rbAdvance.isChecked = false
        binding.cbResize.setHiddenFlag(false)
        binding.rvSmart.setVisible(false); binding.llQuick.setVisible(false); binding.llAdvance.setVisible(false)
        when (button.id) {
            binding.rbQuick.id -> binding.llQuick.setHiddenFlag(false)
            binding.rbSmart.id -> { binding.cbResize.setVisible(false); binding.rvSmart.setHiddenFlag(false) }
            binding.rbAdvance.id -> { binding.cbResize.setVisible(false); binding.llAdvance.setHiddenFlag(false) }
        }
        button.isChecked = true
    }

    /**
     * Both conversions truncate with toInt. With aspectRatio 1.333, width 2000 gives height 1500,
     * and height 1500 gives width 2000.
     */
    fun widthToHeight(width: Int) = String.format(Locale.US, "%d", (width / aspectRatio).toInt())
    fun heightToWidth(height: Int) = String.format(Locale.US, "%d", (height * aspectRatio).toInt())

    fun getSelectedMedia(): Media = TaskManager.getDoneTasks()[selectedIndex]

    /**
     * A slider value of 66 yields 0.66. Advance, or no mode checked, falls back to 0.5.
     */
    fun getResizeValue(): Float = when {
        binding.rbQuick.isChecked -> binding.sliderQuick.value / 100f
        binding.rbSmart.isChecked -> ((binding.rvSmart.adapter as SmartAdapter).selectedPosition + 2) / 10f
        else -> 0.5f
    }

    /**
     * With Quick or no mode checked, the cbResize checkbox decides.
     */
    fun isSmartSelected(): Boolean = when {
        binding.rbSmart.isChecked -> true
        binding.rbAdvance.isChecked -> false
        else -> binding.cbResize.isChecked
    }

    /**
     * In Advance mode each ratio is the typed size over the media's size; typing 2000 for a
     * 4000-wide image gives 0.5. An empty field gives 1, and text that is not a number makes
     * toFloat throw. Every other mode returns (0, 0).
     */
    fun buildResizeRatio(): Pair<Float, Float> {
        // Ratios that are not finite (e.g. zero-sized media) fall back to 1
        return if (binding.rbAdvance.isChecked) Pair(
            (if (binding.etWidth.text.isNullOrEmpty()) 1f else binding.etWidth.text.toString().toFloat() / getSelectedMedia().width)
                .let { if (it.isFinite()) it else 1f },
            (if (binding.etHeight.text.isNullOrEmpty()) 1f else binding.etHeight.text.toString().toFloat() / getSelectedMedia().height)
                .let { if (it.isFinite()) it else 1f },
        ) else Pair(0f, 0f)
    }
}
