package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in (Google Mobile Ads SDK, under its shipped name): the offline signal uploader's logger (a), context (b) and version (c). */
public final class zzecb {
    public final Logger a;
    public final Context b;
    public final Version c;

    public zzecb(Logger logger, Context context, Version version) {
        this.a = logger;
        this.b = context;
        this.c = version;
    }

    /** The event log: while c is set, the event b is built and then logged with b(D5_2) and c(code). */
    public static final class Logger {
        public boolean c;
        public final zzbbn.Builder<zzbbn.zzt> b = zzbbn.zzt.builder();
        public D5_2 clientInfo;
        public int lastCode;

        public void b(D5_2 info) { clientInfo = info; }

        public void c(int code) { lastCode = code; }
    }

    /** The SDK version: b and c its numbers, d whether it is a client jar. */
    public static final class Version {
        public int b, c;
        public boolean d;
    }
}
