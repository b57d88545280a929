package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import core.MeasurementEvents;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in (Firebase measurement's event component, under its shipped name): keeps the events,
 * cleared properties and consent bundles it is given; h holds the app instance id. Nothing is sent.
 */
public final class zzlj extends MeasurementEvents {
    public final AtomicReference<String> h = new AtomicReference<>();
    public final List<Object[]> records = new ArrayList<>();

    public zzlj(zzic owner) {
        b = owner;
    }

    public void B(Bundle consent, long timeMs) { records.add(new Object[]{"consent", consent, timeMs}); }

    public void t(String origin, String name, Bundle params, boolean a, boolean b, long timeMs) {
        records.add(new Object[]{origin, name, params, timeMs});
    }

    public void C(String origin, String name, Bundle params) { records.add(new Object[]{"clear", origin, name, params}); }

    public String D() { return h.get(); }
}
