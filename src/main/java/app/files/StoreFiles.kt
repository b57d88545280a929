package app.files

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/** Where a DataStore keeps its file. */
object StoreFiles {
    /**
     * The file sits in the app's files directory under datastore/ and may not exist yet.
     */
    fun resolve(context: Context, fileName: String): File = context.dataStoreFile(fileName)
}
