package com.unity3d.services.ads.token;

/** Stand-in (Unity Ads): told when an ad token is ready. */
public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
