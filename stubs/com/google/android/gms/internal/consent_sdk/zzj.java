package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Stand-in (User Messaging Platform, its consent information class under its shipped name):
 * consent is not required here, so an update succeeds on the main thread and ads may be requested.
 * a() is canRequestAds().
 */
public final class zzj implements ConsentInformation {
    /**
     * Always succeeds here; the real update can call onFailure.
     */
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    @Override
    public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }

    @Override
    public boolean canRequestAds() { return true; }

    public boolean a() { return canRequestAds(); }
}
