package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, a builder under its shipped name): n() makes the copy b editable, p() gives it. */
public final class zzfrx {
    private final zzfrz from;
    public zzfrz b;

    zzfrx(zzfrz from) {
        this.from = from;
    }

    public void n() {
        if (b == null) {
            b = new zzfrz();
            b.I().putAll(from.I());
        }
    }

    public zzfrz p() {
        n();
        return b;
    }
}
