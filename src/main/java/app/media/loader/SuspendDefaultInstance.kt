/*
 * Exposes zzfrz.H() as a suspend call and offers a suspend collector hook that emits nothing.
 */
package app.media.loader

import com.google.android.gms.internal.ads.zzfrz
import kotlinx.coroutines.flow.FlowCollector

abstract class SuspendDefaultInstance {
    internal suspend fun defaultInstance() = zzfrz.H()
    internal suspend fun collectNothing (m: FlowCollector<Any?>) {}
}
