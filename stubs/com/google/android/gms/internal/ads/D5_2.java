package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, under its shipped name): the client info of a log event and its source. */
public final class D5_2 {
    public final zzbbn.zzar clientInfo;
    public final int source;

    public D5_2(zzbbn.zzar clientInfo, int source) {
        this.clientInfo = clientInfo;
        this.source = source;
    }
}
