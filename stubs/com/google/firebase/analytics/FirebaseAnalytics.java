package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in (Firebase Analytics): logEvent sends nothing; it logs the event and keeps it, in order,
 * in {@link #getLoggedEvents()} for tests to read.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
        events.add(new Pair<>(name, params));
    }

    /** Stand-in only: the events logged so far, oldest first. */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        return events;
    }
}
