package com.google.android.ump;

import android.content.Context;
import com.google.android.gms.internal.consent_sdk.zzj;

/** Stand-in (User Messaging Platform): hands out the app's one consent information. */
public final class UserMessagingPlatform {
    private static zzj consentInformation;

    private UserMessagingPlatform() {}

    /**
     * The context is unused here; the SDK reads the app's stored consent through it.
     */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) consentInformation = new zzj();
        return consentInformation;
    }
}
