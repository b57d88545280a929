package com.google.android.gms.ads.query;

/** Stand-in (Google Mobile Ads SDK): the result of a query info generation. */
public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {}

    public void onFailure(String error) {}
}
