package app.sessionconfig

import androidx.datastore.core.DataStore
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.Serializable

/** Session settings as last fetched, kept in a DataStore; null where none was given. */
@Serializable
data class SessionConfigs(
    val sessionsEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val cacheUpdatedTimeSeconds: Long?
)

/** The store of the session settings and the newest value read from it. */
class SessionConfigsRepository(val store: DataStore<SessionConfigs>) {
    /**
     * Starts at the serializer's default, so readers get a value before the store is first read.
     */
    val latest = AtomicReference(SessionConfigsSerializer.defaultValue)
}

/** One source of session settings: its sampling rate, once fetched. */
interface SamplingSettings {
    /**
     * Null until fetch has given a rate.
     */
    fun rate(): Double?

    suspend fun fetch()
}
