package com.google.android.gms.measurement.internal;

import java.util.List;
import java.util.Map;

/**
 * Stand-in (Firebase measurement's controller, under its shipped name): its service (l) and worker
 * (c()); U() checks that a component exists; A() is told of a finished upload, which the service
 * logs when it failed.
 */
public final class zzpg {
    public final zzic l = new zzic();

    public static void U(Object component) {
        zzic.m(component);
    }

    public zzhz c() {
        return l.g;
    }

    public void A(String name, int status, Throwable error, byte[] response, Map<String, List<String>> headers) {
        if (error != null || status < 200 || status >= 300) l.i(status, error, response);
    }
}
