package primaryads;

import admeta.AdLoadRequest;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** A full-screen ad of the primary SCAR family. */
public class FullScreenAd implements app.adunit.LoadedAd {
    public final Context context;
    public final AdLoadRequest request;
    public final Object config;
    public final com.unity3d.scar.adapter.common.c_2 errorHandler;
    /** 0 interstitial, 1 rewarded. */
    public final int kind;
    public Object adListener;
    public InterstitialAd ad;

    public FullScreenAd(Context context, AdLoadRequest request, primaryconfig.AdConfig config, com.unity3d.scar.adapter.common.c_2 errorHandler, int kind) {
        this(context, request, (Object) config, errorHandler, kind);
    }

    /**
     * This Object-typed constructor lets the secondary family reuse these fields with its own
     * config type.
     */
    protected FullScreenAd(Context context, AdLoadRequest request, Object config, com.unity3d.scar.adapter.common.c_2 errorHandler, int kind) {
        this.context = context;
        this.request = request;
        this.config = config;
        this.errorHandler = errorHandler;
        this.kind = kind;
    }

    /** Loads the ad through Google Mobile Ads; the listener is told when it has loaded. */
    public void loadAd(app.adload.AdLoadListener listener) {
        // Every call builds a fresh, empty AdRequest, and both kinds load through
        // InterstitialAd.load here.
        InterstitialAd.load(context, request.adUnit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                // Stored before the listener is told, so the listener can already use ad.
                ad = loaded;
                listener.onAdLoaded();
            }
        });
    }
}
