package app.provider

import android.database.Cursor
import android.net.Uri

/** Queries a content provider, and closes the client after. */
interface QueryWrapper {
    /**
     * Call close once the cursor has been read, to release the client.
     */
    fun queryProvider(uri: Uri, projection: Array<String?>?, selectionArgs: Array<String?>?): Cursor?

    fun close()
}
