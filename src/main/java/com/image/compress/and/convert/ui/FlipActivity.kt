/*
 * Shows the first finished task's image, lets the user mirror it on either axis or turn it, and
 * saves a copy rendered the same way. The edits live only in the image view's scaleX, scaleY and
 * rotation. flip and rotate animate these values, and saveFlippedImage reads them back into a
 * Matrix for the saved bitmap. onDestroy releases the native ad and both dialogs.
 */
package com.image.compress.and.convert.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import app.binding.saveBitmapToPath
import app.callbacks2.MediaScanListener
import app.compat.UiHelpers
import app.media.work.readFlipActivity
import com.image.compress.and.convert.model.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import app.callbacks2.FlipActionCallback
import app.callbacks2.FlipActionRunnable
import app.callbacks2.FlipAdCallback
import app.callbacks2.FlipBindingInflater
import app.callbacks2.ImageLoadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.R
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.databinding.ActivityFlipBinding
import dialogs.ProgressDialog
import dialogs.RenameDialog
import app.compat.computeTargetSize
import app.compat.setOnClickAction
import app.compress.TaskManager

class FlipActivity : BindingActivity<ActivityFlipBinding>(FlipBindingInflater) {

    companion object {
        /**
         * Display, save and the queued Task all read this one element.
         */
        fun getFirstMedia(): Media {
            // Precondition: TaskManager.doneTasks must hold at least one item, or this throws.
            return TaskManager.doneTasks[0]
        }
    }


    // region override
    override fun onBackInvoked() {
        AdsManager.showInterstitialAdSimple(
            this, "interBackFlip", FlipActionCallback(this, 0)
        )
    }

    var nativeAd: NativeAd? = null

    var flipDialog: ProgressDialog? = null

    var progressDialog: RenameDialog? = null
    /**
     * Each holder is released and then set to null before super, so none of them outlives the
     * activity.
     */
    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
        dismissFlipDialog()
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }


    override fun onViewReady() {
        binding.ivFlipHor.setOnClickAction(
            FlipActionCallback(this, 2)
        )
        binding.ivFlipVer.setOnClickAction(
            FlipActionCallback(this, 3)
        )
        binding.ivRotateLeft.setOnClickAction(
            FlipActionCallback(this, 4)
        )
        binding.ivRotateRight.setOnClickAction(
            FlipActionCallback(this, 5)
        )

        binding.btnNext.setOnClickAction(
            FlipActionCallback(this, 6)
        )

        binding.btnNext.post(
            FlipActionRunnable(this, 3)
        )
        binding.btnNext.setTitle(getString(R.string.save))

        binding.advanceSection.ivBack.setOnClickAction(
            FlipActionCallback(this, 1)
        )
        binding.advanceSection.tvTitle.setText(R.string.flip)
        AdsManager.loadNativeAdWithDefaults(
            this,
            "nativeFlip",
            binding.shimmerHost.shimmer,
            binding.shimmerHost.container,
            FlipAdCallback(this, 1)
        )

        binding.imageView.post(FlipActionRunnable(this, 2))

    }
    // endregion


    fun dismissFlipDialog() {
        flipDialog?.dismiss()
        flipDialog = null
    }

    fun loadImage() {
        // If either dimension is 0, no override is applied and Glide sizes the load to the view;
        // for example, (1080, 0) takes the else branch.
        val target = getFirstMedia().computeTargetSize()
        val w = target.first
        val h = target.second

        val request = Glide.with(this)
            .load(getFirstMedia().path)
            .priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(ImageLoadListener(this))
        if (w != 0 && h != 0) {
            request.override(w, h).into(binding.imageView)
        } else {
            request.into(binding.imageView)
        }

    }

    /**
     * Negating the current scale toggles the mirror: scaleX 1 becomes -1, and a second tap brings
     * -1 back to 1. The other axis is animated to its present value, so it stays as it is.
     */
    fun flip(isHorizontal: Boolean) {
        val current = if (isHorizontal) {
            binding.imageView.scaleX
        } else {
            binding.imageView.scaleY
        }

        val targetScale = current * -1


        // The buttons are disabled during the animation because a tap midway would read an
        // in-between scale such as 0.4 and settle at -0.4, leaving the image shrunk.
        binding.ivFlipHor.isEnabled = false
        binding.ivFlipVer.isEnabled = false

        binding.imageView.animate().withEndAction(FlipActionRunnable(this, 0))
            .scaleX(if (isHorizontal) targetScale else binding.imageView.scaleX)
            .scaleY(if (isHorizontal) binding.imageView.scaleY else targetScale)
            .start()
    }

    /**
     * Degrees add to the current rotation without wrapping, so three calls with -90 leave -270.
     * The buttons are disabled for the same reason as in flip.
     */
    fun rotate(degrees: Float) {
        binding.ivRotateLeft.isEnabled = false
        binding.ivRotateRight.isEnabled = false


        binding.imageView.animate().withEndAction(FlipActionRunnable(this, 1))
            .rotation(binding.imageView.rotation + degrees)
            .start()
    }


    /** Leaves the screen as Back does. */
    fun navigateBack() = onBackInvoked()

    fun flipImage(isHorizontal: Boolean) = flip(isHorizontal)

    fun rotateImage(degrees: Float) = rotate(degrees)

    /** Reads the image's missing size and orientation again, then shows it. */
    suspend fun repairInvalidData() = readFlipActivity(this)

    /**
     * Writes the image as it is shown (mirrored by the view's scales, turned by its rotation) to
     * [path], queues it as this session's result and has it scanned; the scan goes on to the
     * output screen (MediaScanListener 1). When it can't be written the user is told.
     */
    suspend fun saveFlippedImage(path: String) {
        val view = binding.imageView
        // These values are read on the main thread before switching to IO, and the background
        // block uses only these copies.
        val scaleX = view.scaleX
        val scaleY = view.scaleY
        val rotation = view.rotation
        val saved = withContext(Dispatchers.IO) {
            // An undecodable file yields false and takes the same failure branch as a failed
            // write.
            val source = BitmapFactory.decodeFile(getFirstMedia().path) ?: return@withContext false
            // Mirroring is applied before turning; for example, scaleX -1 with rotation 90 mirrors
            // the image and then turns it 90 degrees.
            val matrix = Matrix().apply {
                postScale(scaleX, scaleY)
                postRotate(rotation)
            }
            // The output size follows the transformed bounds, so a 90 degree turn swaps width and
            // height.
            val result = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            saveBitmapToPath(this@FlipActivity, path, result).also {
                // The Task is queued only after a successful write.
                if (it) TaskManager.compressTask(Task(getFirstMedia(), path))
            }
        }
        if (saved) {
            MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf("image/*"), MediaScanListener(this, 1))
        } else {
            // No scan follows a failure, so the progress dialog is closed here.
            dismissFlipDialog()
            UiHelpers.showSnackbar(this, 2131820654, 4)
        }
    }
}
