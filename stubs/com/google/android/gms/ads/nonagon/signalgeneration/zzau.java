package com.google.android.gms.ads.nonagon.signalgeneration;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the signal generator: attempts (D), success (C), reporter (l), context (c). */
public class zzau {
    public final java.util.concurrent.atomic.AtomicInteger D = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.concurrent.atomic.AtomicBoolean C = new java.util.concurrent.atomic.AtomicBoolean();
    public Object l;
    public android.content.Context c;

    /** Starts the signal-collection WebView again. */
    public void V4() {}

    /** Starts collecting signals for one request. */
    public Request X4(android.content.Context context, Object a, String format, Object b, Object c, int d, Object e, android.os.Bundle extras, Object f) {
        return new Request();
    }

    public static final class Request {
        public future.ResultFuture a() {
            return () -> null;
        }
    }
}
