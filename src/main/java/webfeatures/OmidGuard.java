package webfeatures;

import androidx.webkit.WebViewFeature;

/** Whether the WebView supports web message listeners, and the error when it does not. */
public final class OmidGuard {
    /**
     * isEnabled asks each time, so it follows the WebView installed at that moment.
     */
    public static final Feature webMessageListener = new Feature(WebViewFeature.WEB_MESSAGE_LISTENER);

    private OmidGuard() {}

    /**
     * Returns the exception without throwing it; the caller throws it.
     */
    public static UnsupportedOperationException createException() {
        return new UnsupportedOperationException("This method is not supported by the current WebView");
    }

    public static final class Feature {
        private final String name;

        Feature(String name) {
            this.name = name;
        }

        public boolean isEnabled() {
            return WebViewFeature.isFeatureSupported(name);
        }
    }
}
