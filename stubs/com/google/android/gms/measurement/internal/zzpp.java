package com.google.android.gms.measurement.internal;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/** Stand-in (Firebase measurement's helper, under its shipped name): e0 copies a property list, l0 a fresh random id. */
public final class zzpp {
    private final SecureRandom random = new SecureRandom();

    public static List e0(List properties) {
        return new ArrayList(properties);
    }

    public long l0() {
        return random.nextLong();
    }
}
