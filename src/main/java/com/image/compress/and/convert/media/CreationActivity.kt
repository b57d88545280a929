/*
 * Shows the user's created images in a grid where they can be marked and deleted. The marks live
 * in TaskManager.completedMedia, a list kept outside the activity. selectedItems holds the grid's
 * rows in adapter order, so its indexes go straight to the adapter as positions. deleteSelected
 * removes the marked rows first, then calls resetSelectAnimation to leave selection mode and
 * setAllSelected to rebuild the marks. Back first leaves selection mode, and only when not
 * selecting goes through an interstitial ad.
 */
package com.image.compress.and.convert.media

import app.dispatch.ProviderCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.R
import com.image.compress.and.convert.model.Media
import app.creation.CreationActionFunction as CreationBackAction
import app.creation.CreationBindingFactory
import app.creation.CreationCallback
import app.creation.CreationToggleAction
import app.picker.ui.CreationGridAdapter
import com.image.compress.and.convert.databinding.ActivityCreationBinding
import app.compress.TaskManager
import app.animation.DispatchingAnimatorListener
import app.media.work.TaskCoroutine
import app.ads.manager.AdsManager
import app.compat.setOnClickAction
import app.compat.showToast
import app.executor.setHiddenFlag
import app.executor.setVisible
import app.binding.BindingActivity
import kotlinx.coroutines.launch

class CreationActivity : BindingActivity<ActivityCreationBinding>(CreationBindingFactory.INFLATER) {

    var mediaList: MutableList<Media>? = null
    /**
     * Destroyed and dropped in onDestroy, so the loaded ad is released with the screen.
     */
    var nativeAd: NativeAd? = null
    /**
     * Set to null in onDestroy. resetSelectAnimation and setAllSelected dereference it with !!, so
     * they throw if reached while it is null.
     */
    var adapter: CreationGridAdapter? = null

    /**
     * Rows of the grid in adapter order: an index into this list is used directly as the adapter
     * position for change and removal notices.
     */
    val selectedItems = arrayListOf<Media>()

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity is started.
     */
    val resultLauncher = registerForActivityResult(g.StartIntentSenderForResult(), ProviderCallback(this, 13))

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun onCreateContent() {
        // While marking, back only leaves selection mode and unmarks every row with change
        // notices, and the screen stays open.
        if (adapter?.selectionMode == true) {
            resetSelectAnimation()
            setAllSelected(isSelected = false, notify = true)
            return
        }
        // Not selecting: the interstitial is requested with CreationBackAction as its callback.
        AdsManager.showInterstitialAdSimple(this, "interBackCreation",
            CreationBackAction(this, 0)
        )
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null

        selectedItems.clear()
        // completedMedia belongs to TaskManager rather than to this screen, so its marks would
        // outlast the activity if not cleared here.
        TaskManager.completedMedia.clear()
        adapter = null
        mediaList = null

        super.onDestroy()
    }

    override fun onViewReady() {
        // The marks share their list with the images picked for a job, which a finished job leaves
        // behind; this screen starts with none marked.
        TaskManager.completedMedia.clear()
        binding.apply {
            ivBack.setOnClickAction(CreationBackAction(this@CreationActivity, 1))
            animSelect.setOnClickAction(CreationToggleAction(this, this@CreationActivity, 0))
            // Frame 17 is both the lower bound and the starting frame, and resetSelectAnimation
            // returns the view to it.
            animSelect.setMinFrame(17)
            animSelect.setFrame(17)

            animDelete.setOnClickAction(CreationToggleAction(this, this@CreationActivity, 1))
            // animDelete likewise starts at frame 25 and cannot play below it.
            animDelete.setMinFrame(25)
            animDelete.setFrame(25)
        }


        // Launched on lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = TaskCoroutine(this, null, 6))

        AdsManager.loadNativeAdWithDefaults(
            this,
            "nativeCreation",
            binding.shimmerContainer.shimmer,
            binding.shimmerContainer.container,
            CreationCallback(this, 0)
        )
    }


    /** Show/Hide buttons and fade the footer in **/
    fun updateButtons(tv2Visible: Boolean) {
        binding.animSelect.apply {
            // The select control is hidden whatever tv2Visible is, and only the delete control
            // follows the argument.
            setVisible(false)
        }

        binding.animDelete.apply {
            setVisible(tv2Visible)
        }


        binding.footer.root.apply {
            // Alpha is zeroed before the footer is unhidden, so it fades up instead of showing at
            // full opacity first.
            alpha = 0f
            setHiddenFlag(false)
            animate().alpha(1f).start()
        }
    }

    /** Delete selected items **/
    fun deleteSelected() {
        // Without an adapter there is nothing to notify, so the call does nothing.
        val currentAdapter = adapter ?: return
        // This loop must run before setAllSelected below, which clears completedMedia. The index
        // is looked up again after each removal, so it matches the adapter's current positions.
        // For example, with rows A, B and C where A and C are marked, A is removed at 0 and then C
        // at 1.
        TaskManager.completedMedia.forEach { media ->
            val index = selectedItems.indexOfFirst { it.id == media.id }
            if (index != -1) {
                selectedItems.removeAt(index)
                currentAdapter.notifyItemRemoved(index)
            }
        }

        // The listener is attached only once; the tag marks it as added
        if (binding.animDelete.tag == null) {
            binding.animDelete.tag = ""
            binding.animDelete.addAnimatorListener(DispatchingAnimatorListener(this, 7))
        }

        binding.animDelete.playAnimation()

        resetSelectAnimation()
        // notify is false because the deleted rows were already reported as removed, so only the
        // flags are reset.
        setAllSelected(isSelected = false, notify = false)

        showToast(R.string.deleted_successfully)
    }

    /** Reset select animation **/
    fun resetSelectAnimation() {
        // Throws if adapter is null; deleteSelected checks for that before calling here.
        adapter!!.selectionMode = false
        binding.animSelect.apply {
            setVisible(false)
            // Negative speed makes the animation run backwards on its next play, and the frame
            // goes back to the minimum set in onViewReady.
            setSpeed(-1f)
            setFrame(17)
        }
    }

    /** Set all items selected/unselected **/
    fun setAllSelected(isSelected: Boolean, notify: Boolean = false) {
        // Rebuilt from scratch: after the loop, completedMedia holds every item when isSelected is
        // true and none when it is false.
        TaskManager.completedMedia.clear()

        val newState = isSelected
        selectedItems.forEachIndexed { index, item ->
            if (notify && item.isSelected != newState) {
                adapter!!.notifyItemChanged(index)
            }
            item.isSelected = isSelected
            if (isSelected) TaskManager.completedMedia.add(item)
        }

    }

    /** The back button's action. */
    fun onPrimaryAction() = onCreateContent()

    /** After a deletion: the deleted images leave the grid. */
    fun onSecondaryAction() = deleteSelected()
}
