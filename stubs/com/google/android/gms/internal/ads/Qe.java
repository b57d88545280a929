package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a media event. */
public final class Qe {
    public final zzme time;
    public final zzu request;
    public final zzhs callback;
    public final int kind;

    public Qe(zzme time, zzu request, zzhs callback, int kind) {
        this.time = time;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }
}
