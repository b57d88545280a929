package com.google.android.gms.measurement.internal;

/** Stand-in (Firebase measurement, an internal type under its shipped name): told when an upload finishes. */
public interface zzgm {
    void b(String name, int status, Throwable error, byte[] body, java.util.Map headers);
}
