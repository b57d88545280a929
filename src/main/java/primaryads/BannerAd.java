package primaryads;

/** A banner of the primary SCAR family: Unity's view, its size and the AdMob view that fills it. */
public class BannerAd {
    public final android.content.Context context;
    public final admeta.AdLoadRequest request;
    public final Object config;
    public final com.unity3d.scar.adapter.common.c_2 errorHandler;
    public final int kind;
    /**
     * Null until set from outside, and BannerAdListener.onAdLoaded dereferences it, so it must be
     * set before a load completes.
     */
    public com.unity3d.services.banners.BannerView bannerView;
    public int width, height;
    public com.google.android.gms.ads.AdView adView;
    public com.google.android.gms.ads.AdListener adListener;

    public BannerAd(android.content.Context context, admeta.AdLoadRequest request, primaryconfig.AdConfig config, com.unity3d.scar.adapter.common.c_2 errorHandler, int kind) {
        this(context, request, (Object) config, errorHandler, kind);
    }

    /**
     * Takes the config as Object so the secondary family can pass its own config type through
     * these same fields.
     */
    protected BannerAd(android.content.Context context, admeta.AdLoadRequest request, Object config, com.unity3d.scar.adapter.common.c_2 errorHandler, int kind) {
        this.context = context;
        this.request = request;
        this.config = config;
        this.errorHandler = errorHandler;
        this.kind = kind;
    }
}
