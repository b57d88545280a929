package com.google.android.gms.internal.ads;

/** Stand-in (Crashlytics' feature flags, under their shipped name): what crash reports collect. */
public final class W_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public W_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
