package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (an upload job scheduler of Google's event transport, under its shipped name): keeps
 * the uploads it is asked to schedule; nothing is uploaded.
 */
public final class e9 {
    public final Context context;
    public final Object eventStore;
    public final Object config;
    public final int kind;
    public final List<Object> scheduled = new ArrayList<>();

    public e9(Context context, Object eventStore, Object config, int kind) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
        this.kind = kind;
    }

    /** Schedules an upload of the key's events (attempt number, forced or not). */
    public void u(Object key, int attempt, boolean force) {
        scheduled.add(key);
    }
}
