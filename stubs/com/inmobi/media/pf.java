package com.inmobi.media;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class pf {
    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig config, pf owner, android.content.Context context) {
    }
}
