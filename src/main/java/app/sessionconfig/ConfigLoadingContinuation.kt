/*
 * Reads session configs from the repository's store. loadFirst suspends until the first value
 * arrives, and loadAll copies every emission into latest.
 */
package app.sessionconfig

import kotlinx.coroutines.flow.first

internal suspend fun SessionConfigsRepository.loadFirst(): SessionConfigs {
    return store.data.first()
}

internal suspend fun SessionConfigsRepository.loadAll() {
    store.data.collect(SessionConfigsCollector(latest))
}
