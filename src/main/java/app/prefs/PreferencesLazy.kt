package app.prefs

import android.content.Context
import app.datastore.DataStoreHolder
import app.files.StoreFiles

/**
 * Creates the preferences of a store: kind 0 opens the [android.content.SharedPreferences]
 * named by [argument], any other kind resolves the preferences file of the [DataStoreHolder] in
 * [argument].
 */
class PreferencesLazy(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val argument: Any?,
) : () -> Any {

    /**
     * The kind is fixed at construction, so every call takes the same branch and a wrong argument
     * type throws ClassCastException here, not at construction.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val name = argument as String
            context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }

        else -> {
            val name = (argument as DataStoreHolder).name
            // The store name plus the ".preferences_pb" suffix forms the file name; for example a
            // spec named "user" resolves "user.preferences_pb".
            StoreFiles.resolve(context, "$name.preferences_pb")
        }
    }
}
