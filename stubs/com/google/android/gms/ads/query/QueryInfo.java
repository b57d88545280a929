package com.google.android.gms.ads.query;

/** Stand-in (Google Mobile Ads SDK): signals for a server-side ad request. */
public final class QueryInfo {
    private QueryInfo() {}

    /** Query signals come from the ad network, which is not here: the callback is told so on the main thread. */
    public static void generate(android.content.Context context, com.google.android.gms.ads.AdFormat format,
            com.google.android.gms.ads.AdRequest request, QueryInfoGenerationCallback callback) {
        com.google.android.gms.ads.AdStandIn.post(() -> callback.onFailure("No ad network to generate query info"));
    }
}
