package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): a media event dispatcher. */
public class zzoj {
    public zzme I() {
        return new zzme();
    }

    public void v(zzme time, int type, Qe event) {}
}
