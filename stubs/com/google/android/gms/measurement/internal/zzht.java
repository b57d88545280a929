package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.zzc;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in (Firebase measurement's config service, under its shipped name): the stored configs
 * by app id (c.c), the parsed-config cache (k), the service it belongs to (b). p() checks the
 * caller may use it (always); x() parses stored bytes into a config; w() caches it.
 */
public final class zzht {
    public Object b;
    public final Storage c = new Storage();
    public final Cache k = new Cache();

    public void p() {}

    public zzc x(String appId, byte[] data) {
        return new zzc(data);
    }

    public void w(String appId, zzc config) {
        synchronized (k.lock) {
            k.map.delegate.put(appId, config);
        }
    }

    public static final class Storage {
        public final ConfigStore c = new ConfigStore();
    }

    public static final class ConfigStore {
        public final Map<String, StoredConfig> configs = new HashMap<>();

        public StoredConfig findConfig(String appId) {
            return configs.get(appId);
        }
    }

    public static final class StoredConfig {
        public final Object d;

        public StoredConfig(byte[] d) {
            this.d = d;
        }
    }

    public static final class Cache {
        public final Object lock = new Object();
        public final Holder map = new Holder();
    }

    public static final class Holder {
        public final LinkedHashMap<Object, Object> delegate = new LinkedHashMap<>();
    }
}
