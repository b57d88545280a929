package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, under its shipped name): a message that could not be read. */
public final class zzhiw extends Exception {
    public zzhiw(Throwable cause) {
        super(cause);
    }
}
