package com.unity3d.services.ads.token;

/** Stand-in (Unity Ads): keeps the last ad token (a stores it). */
public final class InMemoryTokenStorage {
    public static volatile String token;

    public static void a(String value) {
        token = value;
    }
}
