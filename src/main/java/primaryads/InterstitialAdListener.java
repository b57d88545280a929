package primaryads;

/** Passes an interstitial SCAR ad's events to its Unity handler. */
public class InterstitialAdListener {
    public final com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler handler;
    public final primaryads.FullScreenAd ad;

    /**
     * Both fields are final, so a listener stays bound to the one handler and ad it was made with.
     */
    public InterstitialAdListener(com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler handler, primaryads.FullScreenAd ad) {
        this.handler = handler;
        this.ad = ad;
    }
}
