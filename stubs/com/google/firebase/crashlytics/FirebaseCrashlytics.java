package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in (Firebase Crashlytics): recordException reports nothing; it logs the exception and
 * keeps it, in order, in {@link #getRecordedExceptions()} for tests to read.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal", throwable);
        exceptions.add(throwable);
    }

    /** Stand-in only: the exceptions recorded so far, oldest first. */
    public List<Throwable> getRecordedExceptions() {
        return exceptions;
    }
}
