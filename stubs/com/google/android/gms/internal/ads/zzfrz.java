package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in (Google Mobile Ads SDK, a message under its shipped name): a map of named values; H() is the shared empty one, x() a builder of a copy. */
public final class zzfrz {
    private static final zzfrz DEFAULT = new zzfrz();
    private final Map<String, zzfrv> values = new LinkedHashMap<>();

    public static zzfrz H() {
        return DEFAULT;
    }

    public Map<String, zzfrv> I() {
        return values;
    }

    public zzfrx x() {
        return new zzfrx(this);
    }
}
