package com.google.firebase.sessions;

import java.util.function.Supplier;

/** Stand-in (Firebase sessions, an internal class under its shipped name): the sessions component, giving its sampling resolver (j). */
public final class i_2 {
    public final Supplier<Object> j;

    public i_2(Supplier<Object> samplingResolver) {
        this.j = samplingResolver;
    }
}
