/*
 * A flow collector that puts each emitted SessionConfigs into the shared AtomicReference, so
 * readers can get the newest value without suspending.
 */
package app.sessionconfig

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class SessionConfigsCollector(
    val target: AtomicReference<SessionConfigs>,
) : FlowCollector<SessionConfigs> {
    override suspend fun emit(value: SessionConfigs) {
        target.set(value)
    }
}
