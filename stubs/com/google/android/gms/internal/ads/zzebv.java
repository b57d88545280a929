package com.google.android.gms.internal.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in (Google Mobile Ads SDK, under its shipped name): the offline signal statistics; a reads
 * a count by number, c the row of a statistic by number, d clears a statistic by name.
 */
public final class zzebv {
    private static final String[] NAMES = {"failed_requests", "total_requests", "last_successful_request_time", "completed_requests"};

    public static int a(SQLiteDatabase db, int statistic) {
        try (Cursor cursor = c(db, statistic)) {
            return cursor.moveToNext() ? cursor.getInt(cursor.getColumnIndexOrThrow("value")) : 0;
        }
    }

    public static Cursor c(SQLiteDatabase db, int statistic) {
        return db.query("offline_signal_statistics", new String[] {"value"}, "statistic_name = ?",
                new String[] {NAMES[statistic]}, null, null, null);
    }

    public static void d(SQLiteDatabase db, String name) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("value", 0);
        db.update("offline_signal_statistics", values, "statistic_name = ?", new String[] {name});
    }
}
