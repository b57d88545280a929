package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK, an internal class under its shipped name): the overlay display client: caller (b), service connection (a.j), error log (c). */
public final class ba {
    public static final ErrorLog c = new ErrorLog();
    public String b;
    public final Connection a = new Connection();

    /** True for a null or blank value. */
    public static boolean b(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static final class Connection {
        public Object j;
    }

    public static final class ErrorLog {
        public void d(Throwable error, String format, Object arg) {
            android.util.Log.e("Ads", String.format(format, arg), error);
        }
    }
}
