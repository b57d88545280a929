package app.ads.manager

/**
 * How the caller's flow continues around an interstitial: DISMISS runs the callback and closes the
 * loading dialog when the ad closes or fails to show; KEY_ASSIGNED finishes and loads the next ad
 * when the ad was gone before the show; IMMEDIATE_FINISH only finishes then; SHOWN is the default
 * of showInterstitialAdSimple.
 */
enum class AdDismissMode {
    /**
     * Any stored ordinal depends on this order, so new modes go at the end.
     */
    DISMISS,
    KEY_ASSIGNED,
    IMMEDIATE_FINISH,
    SHOWN,
}
