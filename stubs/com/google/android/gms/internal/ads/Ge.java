package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): holds a load result listener (b.i). */
public final class Ge {
    public final Holder b = new Holder();

    public static final class Holder {
        public Object i;
    }
}
