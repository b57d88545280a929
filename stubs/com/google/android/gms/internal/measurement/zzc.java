package com.google.android.gms.internal.measurement;

/** Stand-in (Firebase measurement's EES config, under its shipped name): the stored config bytes. */
public final class zzc {
    public final byte[] data;

    public zzc(byte[] data) {
        this.data = data;
    }
}
