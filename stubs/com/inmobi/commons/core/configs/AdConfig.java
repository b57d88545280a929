package com.inmobi.commons.core.configs;

/** Stand-in for an SDK internal (the SDK is not available here); its steps do nothing. */
public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
