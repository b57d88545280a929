package com.inmobi.compliance;

/** Stand-in (InMobi SDK): keeps the US privacy string the app hands it; nothing is sent. */
public final class InMobiPrivacyCompliance {
    private static String usPrivacyString;

    private InMobiPrivacyCompliance() {}

    public static void setUSPrivacyString(String privacyString) {
        usPrivacyString = privacyString;
    }
}
