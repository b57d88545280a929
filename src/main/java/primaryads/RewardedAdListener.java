package primaryads;

/** Passes a rewarded SCAR ad's events to its Unity handler. */
public class RewardedAdListener {
    public final com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler handler;
    public final primaryads.FullScreenAd ad;

    /**
     * Both fields are final, so a listener stays bound to the one ad it was made for.
     */
    public RewardedAdListener(com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler handler, primaryads.FullScreenAd ad) {
        this.handler = handler;
        this.ad = ad;
    }
}
