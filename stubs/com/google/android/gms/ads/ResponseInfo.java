package com.google.android.gms.ads;

/**
 * Stand-in (Google Mobile Ads SDK): what served an ad. The stand-in's ads come from no mediation
 * adapter, so the adapter class name is null.
 */
public final class ResponseInfo {
    private final String adapterClassName;

    public ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getMediationAdapterClassName() { return adapterClassName; }
}
