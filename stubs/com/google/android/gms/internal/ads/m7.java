package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the emoji helper of a text view. */
public final class m7 {
    public final Object target;

    public m7(Object target) {
        this.target = target;
    }
}
