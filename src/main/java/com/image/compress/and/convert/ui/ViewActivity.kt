/*
 * Shows one image file full screen. The path comes from the path extra, its normalized form
 * becomes the title, and Glide loads the file into the image view. A one-time zoom hint is
 * inflated from a stub unless the preference says it was seen, and leaving goes through an
 * interstitial ad.
 */
package com.image.compress.and.convert.ui

import app.ads.manager.AdsManager
import app.binding.BindingActivity
import app.callbacks2.ViewActivityAction
import app.callbacks2.ViewActivityBindingInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.image.compress.and.convert.R
import com.image.compress.and.convert.media.normalizePath
import com.image.compress.and.convert.databinding.ActivityViewBinding
import com.image.compress.and.convert.databinding.ZoomHintBinding
import app.compat.executor
import app.prefs.Prefs

class ViewActivity : BindingActivity<ActivityViewBinding>(ViewActivityBindingInflater) {

    var zoomHintBinding: ZoomHintBinding? = null
    private var filePath: String = ""

    companion object {
        const val NO_VALUE = 0

    }

    /**
     * This is also the fallback when no path extra arrives.
     */
    override fun onCreateContent() = AdsManager.showInterstitialAdSimple(
        this, "interBackView", ViewActivityAction(this, 2)
    )

    override fun onDestroy() {
        zoomHintBinding = null
        super.onDestroy()
    }

    override fun onViewReady() {
        val callback = intent
        // No intent or no path extra means there is nothing to show, so the screen leaves at once.
        if (callback == null || !callback.hasExtra("path")) {
            onCreateContent()
            return
        }
        filePath = callback.getStringExtra("path") ?: getString(R.string.unknown)
        with(binding!!) {
            section.tvTitle.text = normalizePath(filePath, true)
            section.ivBack.executor = ViewActivityAction(this@ViewActivity, 3)

            fun inflateHint() {
                zoomHintBinding = ZoomHintBinding.bind(zoomHintStub.inflate())
                zoomHintBinding!!.btnOk.executor = ViewActivityAction(this@ViewActivity, 0)
                zoomHintBinding!!.ivClose.executor = ViewActivityAction(this@ViewActivity, 1)
            }
            // A missing preferences object counts as not seen, so the hint is shown.
            val isHintSeen = Prefs.preferences?.getBoolean("is_seen_zoom_hint", false) ?: false
            // The null check also keeps the stub from being inflated twice, which a ViewStub does
            // not allow.
            if (!isHintSeen && zoomHintBinding == null) {
                inflateHint()
            }
            val request = Glide.with(this@ViewActivity)
                .load(filePath).dontTransform().diskCacheStrategy(DiskCacheStrategy.DATA)
            request.into(imageView)
        }
    }

}
