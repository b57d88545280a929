/*
 * Runnable bound to a WebView: kinds 0 and 1 both step the WebView back one history entry, and any
 * other kind passes the WebView to q2_2.a.
 */
package app.callbacks2;

import android.webkit.WebView;

import com.inmobi.media.q2_2;

public final class WebViewAction implements Runnable {
    public final int kind;
    public final WebView webView;

    public WebViewAction(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.webView.goBack();
                return;
            case 1:
                this.webView.goBack();
                return;
            default:
                q2_2.a(this.webView);
                return;
        }
    }
}
