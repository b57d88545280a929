/*
 * Runs the convert screen. It wires the back and next buttons, shows TaskManager.doneTasks in a
 * snapping carousel, fills a format picker list with a layout animation and loads a native ad into
 * its layout. The original format is marked as the target before the user picks another. onDestroy
 * frees the native ad, dismisses both dialogs and detaches the carousel's adapter and fling
 * listener.
 */
package com.image.compress.and.convert.ui

import app.ui.adapter.MediaListAdapter
import app.ads.manager.AdsManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.BindingActivity
import app.actions.InterstitialAction
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.R
import app.compress.TaskManager
import com.image.compress.and.convert.databinding.ActivityConvertBinding
import dialogs.ProgressDialog
import dialogs.RenameDialog
import app.compat.runWithLayoutAnimation
import app.compat.setOnClickAction
import app.callbacks2.ConvertActivityAction
import app.callbacks2.ConvertActivityBindingInflater
import app.callbacks2.ConvertActivityCallback
import app.callbacks2.ConvertActivityRunnable
import app.picker.ui.PickerAdapter

class ConvertActivity : BindingActivity<ActivityConvertBinding>(ConvertActivityBindingInflater) {

    companion object {
        const val defaultValue = 0
    }

    var loadingDialog: RenameDialog? = null
    var progressDialog: ProgressDialog? = null
    var snapHelper: PagerSnapHelper? = null
    /**
     * Destroyed and cleared in onDestroy so the ad is released together with the screen.
     */
    var nativeAd: NativeAd? = null

    override fun onCreateContent() {
        // Leaving the screen goes through an interstitial, with ConvertActivityAction(this, 0) as
        // the follow-up action.
        AdsManager.showInterstitialAdSimple(this, "interBackConvert", ConvertActivityAction(this, 0))
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null

        progressDialog?.dismiss()
        progressDialog = null

        loadingDialog?.dismiss()
        loadingDialog = null

        snapHelper = null

        // attachToRecyclerView set the snap helper as the fling listener. Clearing that listener
        // and the adapter drops the view's references to them.
        binding.rvMedia.onFlingListener = null
        binding.rvMedia.adapter = null

        super.onDestroy()
    }

    override fun onViewReady() {

        binding.btnNext.setOnClickAction(ConvertActivityAction(this, 1))
        binding.btnNext.post(ConvertActivityRunnable(this, defaultValue))
        with(binding.toolbar) {
            ivBack.setOnClickAction(ConvertActivityAction(this@ConvertActivity, 2))
            tvTitle.setText(R.string.choose_image)
        }

        val imageListAdapter = MediaListAdapter(0, ConvertActivityCallback(this, 1))
        binding.rvMedia.adapter = imageListAdapter
        // A snap helper left from an earlier call is reused.
        snapHelper = snapHelper ?: PagerSnapHelper()
        snapHelper!!.attachToRecyclerView(binding.rvMedia)
        // toList() gives the adapter its own copy, so later changes to doneTasks don't alter its
        // list in place.
        imageListAdapter.submitList(TaskManager.doneTasks.toList())

        val pickerAdapter = PickerAdapter(this, ConvertActivityCallback(this, 2))

        binding.rvFormat.adapter = pickerAdapter
        binding.rvFormat.runWithLayoutAnimation(
            false,
            InterstitialAction(10, pickerAdapter, this)
        )
        // The first format shows as chosen (the list's colorIndex 0), so it is the target until another is picked.
        ConvertActivityCallback(this, 2).invoke(R.string.format_original)

        AdsManager.loadNativeAdWithDefaults(
            this, "nativeConvert",
            binding.layoutNative.shimmer, binding.layoutNative.container, ConvertActivityCallback(this, 0)
        )
    }
}
