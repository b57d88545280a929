package com.google.android.gms.stats;

/** Stand-in (Play services internals): a marker interface that the report helper implements. */
public interface zzd {
}
