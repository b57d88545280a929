package com.google.android.gms.internal.measurement;

/** Stand-in (a Firebase measurement feature flag, under its shipped name): e() is its value. */
public interface zzrf {
    boolean e();
}
