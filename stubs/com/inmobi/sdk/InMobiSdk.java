package com.inmobi.sdk;

import org.json.JSONObject;

/** Stand-in (InMobi SDK): keeps the GDPR consent the app hands it; nothing is sent. */
public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";

    private static JSONObject gdprConsent;

    private InMobiSdk() {}

    public static void updateGDPRConsent(JSONObject consent) {
        gdprConsent = consent;
    }
}
