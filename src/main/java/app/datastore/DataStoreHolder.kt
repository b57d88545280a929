/*
 * Opens a Preferences DataStore file under the given name, with a corruption handler, migrations
 * and an IO scope, and offers a blocking update. The store is resolved once in the constructor,
 * and transform writes through it while blocking the calling thread until the edit is stored.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.core.ActionDispatcher
import com.github.panpf.zoomimage.zoom.EmptyResultAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

class DataStoreHolder(
    context: Context,
    val name: String
) {

    val scopeHolder = ThreadLocal<Any>()

    /**
     * The delegate is per instance, so two holders with the same name open two DataStores on one
     * file, which DataStore rejects while both are active. Migrations come from ActionDispatcher
     * type 19 through an unchecked cast, and SupervisorJob keeps one failed child from cancelling
     * the scope.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = name,
        corruptionHandler = ReplaceFileCorruptionHandler(EmptyResultAction(this)),
        produceMigrations = { ActionDispatcher(this, 19)(it) as List<DataMigration<Preferences>> },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    val dataStore: DataStore<Preferences> = context.dataStore

    /**
     * runBlocking holds the caller until updateData has stored the result, so calling this on the
     * main thread stalls the UI. An exception from transform is rethrown here, and nothing is
     * written.
     */
    fun transform(transform: (Preferences) -> Preferences) {
        runBlocking { dataStore.updateData { transform.invoke(it) } }
    }
}
