package com.google.android.gms.measurement.internal;

/** Stand-in (Firebase measurement's screen record, under its shipped name): name (a) and class (b). */
public final class zzlu {
    public final String a, b;

    public zzlu(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
