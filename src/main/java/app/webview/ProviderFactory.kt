package app.webview

import android.webkit.WebView
import app.dispatch.ProviderCallback
import app.startup.StartupConfig
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/** The WebView's provider factory, across the boundary to the WebView package. */
interface ProviderFactory {
    fun getFeatures(): Array<String>

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface

    fun createWebView(webView: WebView): WebViewProviderBoundaryInterface

    /**
     * Part of the WebView start-up, which ThreadChecks.verify requires on the main thread.
     */
    fun initWebView(sdkBoundaryInterface: StartupConfig, webViewProviderSyncCallback: ProviderCallback)

    fun getProfileStore(): ProfileStoreBoundaryInterface

    fun getStatics(): StaticsBoundaryInterface
}
