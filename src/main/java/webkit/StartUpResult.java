package webkit;

/** The WebView's start-up result: the time it blocked the UI thread. */
public interface StartUpResult {
    /**
     * A boxed Long, so it may be null; check before unboxing.
     */
    Long getTotalTimeInUiThreadMillis();
}
