package com.google.android.gms.internal.cloudmessaging;

/** Stand-in (Google Play services, an internal interface under its shipped name): a marker with no member. */
public interface zzb {
}
