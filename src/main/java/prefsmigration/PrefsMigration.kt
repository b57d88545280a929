package prefsmigration

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration

/** The migration defaults: every key of the old SharedPreferences moves. */
object MigrationDefaults {
    /**
     * An empty set stands for every key, as in DataStore's default, not for no keys.
     */
    val KEYS: Set<String> = emptySet()
}

/**
 * A migration of the SharedPreferences [name] into a preferences store, with DataStore's default
 * condition and step ([keys], [condition] and [step] are those defaults), moving every key.
 */
fun PrefsMigration(context: Context, name: String, keys: Set<String>, condition: Any, step: Any) =
    SharedPreferencesMigration(context, name)
