/*
 * Shows one of three fixed web pages in a WebView, chosen by the content extra: 0 is privacy, 1 is
 * terms of use and 2 is FAQ, each with a matching title. Back navigation walks the page history
 * first and only then shows an interstitial ad before leaving.
 */
package com.image.compress.and.convert.ui

import android.webkit.WebSettings.LOAD_DEFAULT
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import app.callbacks2.ViewerActivityAction
import app.callbacks2.ViewerActivityBindingInflater
import com.image.compress.and.convert.R
import com.image.compress.and.convert.databinding.ActivityViewerBinding
import app.compat.executor
import web.ViewerWebClient

class ViewerActivity : BindingActivity<ActivityViewerBinding>(ViewerActivityBindingInflater) {

    companion object {
        const val NO_VALUE = 0
    }

    private var url: String = ""
    private var contentType: Int = 0

    override fun onViewReady() {
        // A missing extra defaults to 0, so the privacy page loads.
        contentType = intent.getIntExtra("content", 0)
        binding!!.section.ivBack.executor = ViewerActivityAction(this, 0)
        val title: String = when (contentType) {
            0    -> getString(R.string.privacy).also { url = "https://studio.example/privacy/image-comp-conv.html" }
            1    -> getString(R.string.terms_of_use).also { url = "https://studio.example/terms/image-comp-conv.html" }
            2    -> getString(R.string.faq).also { url = "https://studio.example/faqs/image-comp-conv.html" }
            else -> ""
        }
        binding!!.section.tvTitle.text = title
        // Any other value leaves url empty, so the screen tries to leave without loading anything.
        if (url.isEmpty()) {
            onCreateContent()
            return
        }
        binding!!.webView.apply {
            webViewClient = ViewerWebClient(
                this@ViewerActivity, 3
            )
            // File and content access are off while JavaScript stays on, and caching follows the
            // default policy.
            settings.apply {
                allowFileAccess = false
                javaScriptEnabled = true
                allowContentAccess = false
                cacheMode = LOAD_DEFAULT
            }
            loadUrl(this@ViewerActivity.url)
        }
    }

    override fun onCreateContent() {
        with(binding!!.webView) {
            if (canGoBack()) goBack() else AdsManager.showInterstitialAdSimple(
                this@ViewerActivity, "interBackBrowser", ViewerActivityAction(this@ViewerActivity, 1)
            )
        }
    }

    override fun onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy, while binding is still set.
        with(binding!!.webView) {
            stopLoading()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }


}
