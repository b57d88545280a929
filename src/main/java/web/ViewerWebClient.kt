package web

import android.webkit.WebViewClient

/**
 * The WebView clients of the app's pages, by [mode]. 3: the privacy, terms and FAQ pages open
 * their links inside the viewer.
 */
class ViewerWebClient(val activity: Any, val mode: Int) : WebViewClient()
