package secondaryads;

/** Passes an interstitial SCAR ad's events to its Unity handler. */
public class InterstitialAdListener {
    public final com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler handler;
    public final secondaryads.FullScreenAd ad;

    public InterstitialAdListener(com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler handler, secondaryads.FullScreenAd ad) {
        // Both fields are final, so a listener stays bound to the one handler and ad it was made
        // with.
        this.handler = handler;
        this.ad = ad;
    }
}
