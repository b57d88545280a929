package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, a message under its shipped name): one named value; H() is its name. */
public final class zzfrv {
    private final String name;

    public zzfrv(String name) {
        this.name = name;
    }

    public String H() {
        return name;
    }
}
