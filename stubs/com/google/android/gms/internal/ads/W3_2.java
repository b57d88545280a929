package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in (Google transport, an internal class under its shipped name): an event and its builder, holding the event's metadata. */
public final class W3_2 {
    public final Map<String, String> metadata = new HashMap<>();

    public W3_2 toBuilder() {
        W3_2 copy = new W3_2();
        copy.metadata.putAll(metadata);
        return copy;
    }

    public W3_2 c(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public W3_2 d() {
        return this;
    }
}
