package com.applovin.sdk;

/** Stand-in (AppLovin SDK): keeps the user's consent flag; nothing is sent. */
public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    private AppLovinPrivacySettings() {}

    public static void setHasUserConsent(boolean consent) {
        hasUserConsent = consent;
    }
}
