package secondaryads;

/** A full-screen ad of the secondary SCAR family (loaded as the primary one). */
public class FullScreenAd extends primaryads.FullScreenAd {
    public FullScreenAd(android.content.Context context, admeta.AdLoadRequest request, secondaryconfig.AdConfig config, com.unity3d.scar.adapter.common.c_2 errorHandler, int kind) {
        // Loading is inherited unchanged, so this family also loads through InterstitialAd.
        super(context, request, (Object) config, errorHandler, kind);
    }
}
