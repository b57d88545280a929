package com.google.android.gms.measurement.internal;

/** Stand-in (Firebase measurement, an internal type under its shipped name): the consent types. */
public enum zzjk {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
