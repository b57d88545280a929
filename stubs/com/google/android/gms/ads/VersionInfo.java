package com.google.android.gms.ads;

import java.util.Locale;

/** Stand-in (Google Mobile Ads SDK): a version number, printed as major.minor.micro. */
public final class VersionInfo {
    private final int major, minor, micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%d.%d.%d", major, minor, micro);
    }
}
