package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

/** Stand-in (Firebase measurement's ad exposure tracker, under its shipped name): q begins, p ends a unit's exposure. */
public final class zzd {
    public final Map<String, Long> started = new HashMap<>();
    public final Map<String, Long> exposure = new HashMap<>();

    public void q(String unit, long elapsedMs) {
        started.put(unit, elapsedMs);
    }

    public void p(String unit, long elapsedMs) {
        Long begin = started.remove(unit);
        if (begin != null) exposure.merge(unit, elapsedMs - begin, Long::sum);
    }
}
