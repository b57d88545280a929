package com.google.android.gms.measurement.internal;

/** Stand-in (Firebase measurement's screen tracker, under its shipped name): d is the current screen. */
public final class zzmb {
    public zzlu d;
}
