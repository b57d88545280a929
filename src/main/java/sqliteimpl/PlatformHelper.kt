package sqliteimpl

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import roomdb.HelperCallback
import sqlite.Helper

/** The framework's SQLite open helper for one database ([useNoBackup] is not used on this host). */
class PlatformHelper(context: Context, name: String, val callback: HelperCallback, val useNoBackup: Boolean) :
    SQLiteOpenHelper(context, name, null, callback.version), Helper {
    /**
     * The framework runs both calls inside a transaction on open. Raising callback.version makes
     * the next open call onUpgrade.
     */
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
}
