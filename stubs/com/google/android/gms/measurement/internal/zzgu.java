package com.google.android.gms.measurement.internal;

import android.util.Log;

/** Stand-in (Firebase measurement's log, under its shipped name): g errors, o details; y() its tag. */
public final class zzgu {
    public final Channel g = new Channel(Log.ERROR);
    public final Channel o = new Channel(Log.VERBOSE);

    public String y() {
        return "FA";
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
