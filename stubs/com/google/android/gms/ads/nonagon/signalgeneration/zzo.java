package com.google.android.gms.ads.nonagon.signalgeneration;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): cached signals (a) and waiting requests (b), by third-party-cookie flag. */
public final class zzo {
    public android.content.Context c;
    public final java.util.HashMap a = new java.util.HashMap();
    public final java.util.HashMap b = new java.util.HashMap();

    /** Answers a queued request with a cached signal. */
    public void e(zzq signal, android.util.Pair request, boolean fromCache) {}
}
