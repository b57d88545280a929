/*
 * Runs the crop screen, which works only on the first item of TaskManager.doneTasks. onViewReady
 * leaves at once when that list is empty. Otherwise it wires the left, right, next and back
 * buttons, loads a native ad and posts work to the next button and the image view. loadThumbnail
 * sets the item's EXIF rotation on the view before submitting the image load to the view's
 * executor, and onDestroy frees the ad and both dialogs.
 */
package com.image.compress.and.convert.ui

import app.ads.manager.AdsManager
import android.graphics.Bitmap
import android.net.Uri
import app.binding.saveBitmapToPath
import app.binding.BindingActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.R
import com.image.compress.and.convert.model.Media
import app.compress.TaskManager
import com.image.compress.and.convert.databinding.ActivityCropBinding
import dialogs.ProgressDialog
import dialogs.RenameDialog
import app.compat.setOnClickAction
import app.callbacks2.CropActivityCallback
import app.callbacks2.CropActivityRunnable
import app.callbacks2.CropBindingInflater
import app.callbacks2.CropClickListener
import app.callbacks.CropInterAdAction
import app.dispatch.RunnableDispatcher

class CropActivity : BindingActivity<ActivityCropBinding>(CropBindingInflater) {

    companion object {
        const val defaultIndex = 0
        /**
         * Read fresh from doneTasks on each access, so it throws when the list is empty;
         * onViewReady checks for that before anything reads it.
         */
        val firstMedia: Media get() = TaskManager.doneTasks[defaultIndex]

        /** The image being cropped (= [firstMedia]). */
        @JvmName("firstMediaOf")
        fun getFirstMedia(): Media = firstMedia
    }

    var loadingDialog: RenameDialog? = null
    var cropDialog: ProgressDialog? = null
    var nativeAd: NativeAd? = null

    override fun onCreateContent() {
        AdsManager.showInterstitialAdSimple(this, "interBackCrop", CropInterAdAction(this, 0))
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null

        dismissCropDialog()

        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    override fun onViewReady() {
        // With no item there is nothing to crop, so the user is sent back before firstMedia could
        // be read.
        if (TaskManager.doneTasks.isEmpty()) {
            onCreateContent()
            return
        }

        binding.btnLeft.setOnClickListener(CropClickListener(this, 0))
        binding.btnRight.setOnClickListener(CropClickListener(this, 1))
        binding.btnNext.setOnClickAction(CropInterAdAction(this, 2))

        // The runnables posted here and to ivImage are queued on the main thread and run after
        // onViewReady returns.
        binding.btnNext.post(CropActivityRunnable(this, 3))
        binding.btnNext.setTitle(getString(R.string.crop_image))

        with(binding.toolbar) {
            ivBack.setOnClickAction(CropInterAdAction(this@CropActivity, 1))
            tvTitle.setText(R.string.title_crop)
        }
        AdsManager.loadNativeAdWithDefaults(
            this, "nativeCrop",
            binding.layoutNative.shimmer, binding.layoutNative.container, CropActivityCallback(this, 0)
        )
        binding.ivImage.post(CropActivityRunnable(this, 2))
    }

    /** Leaves the screen as Back does. */
    fun navigateBack() = onCreateContent()

    /** Writes [bitmap] as the image at [path]; false when it could not be written. */
    fun saveBitmap(path: String, bitmap: Bitmap): Boolean = saveBitmapToPath(this, path, bitmap)

    /**
     * Clearing the field makes a second call do nothing.
     */
    fun dismissCropDialog() {
        cropDialog?.dismiss()
        cropDialog = null
    }

    fun loadThumbnail() {
        // The item's orientation is applied to the view before the load is submitted.
        binding.ivImage.setExifRotation(firstMedia.orientation)
        val imageView = binding.ivImage
        // The load runs on the image view's own executor, with CropActivityCallback(this, 3) given
        // to the job.
        imageView.executor.submit(
            RunnableDispatcher(
                imageView,
                Uri.parse(firstMedia.contentUri),
                CropActivityCallback(this, 3),
                2
            )
        )
    }
}
