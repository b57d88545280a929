package roomdb

import android.database.sqlite.SQLiteDatabase

/** What a database helper does when it creates or upgrades its database. */
abstract class HelperCallback(val version: Int) {
    abstract fun onCreate(db: SQLiteDatabase)
    /**
     * Called when the stored version is below version: oldVersion is the stored one, newVersion
     * this one.
     */
    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}
