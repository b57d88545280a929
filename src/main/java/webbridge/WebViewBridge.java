package webbridge;

import android.webkit.WebView;
import androidx.webkit.WebViewCompat;
import java.util.Set;

/** Web message listeners of a WebView, through androidx.webkit. */
public final class WebViewBridge {
    public static boolean enabled;

    public final Provider provider;

    /**
     * Private: instances come only from getCompat.
     */
    private WebViewBridge(WebView webView) {
        provider = new Provider(webView);
    }

    public static void addListener(WebView webView, String name, Set<String> allowedOrigins, MessageListener listener) {
        // androidx.webkit throws UnsupportedOperationException on a WebView without
        // WEB_MESSAGE_LISTENER; check OmidGuard.webMessageListener first.
        WebViewCompat.addWebMessageListener(webView, name, allowedOrigins, listener);
    }

    /**
     * Not cached: each call makes a new bridge.
     */
    public static WebViewBridge getCompat(WebView webView) {
        return new WebViewBridge(webView);
    }

    public static final class Provider {
        private final WebView webView;

        Provider(WebView webView) {
            this.webView = webView;
        }

        public void removeWebMessageListener(String name) {
            // Removes by the name the listener was added under.
            WebViewCompat.removeWebMessageListener(webView, name);
        }
    }
}
