package com.google.android.gms.measurement.internal;

/** Stand-in (Firebase measurement's user property, under its shipped name): name b, value H(). */
public final class zzpl {
    public final String b;
    private final Object value;

    public zzpl(String b, Object value) {
        this.b = b;
        this.value = value;
    }

    public Object H() {
        return value;
    }
}
