/*
 * Holds the subsampling engine's state and reaches the host zoom state through zoomableBridge,
 * whose target is cast to EngineHost. Flags, the coroutine scope, the lifecycle observer and the
 * events flow are plain fields that other code sets and reads. resetContentOrigin pushes a zero
 * origin size into the host state holder and its content size tracker. readState formats the host
 * rect, result and level but keeps none of the results.
 */
package app.subsampling

import androidx.lifecycle.LifecycleEventObserver
import app.bridge.MultiBridge
import app.core.LoadResult
import app.core.Logger
import app.core.OffsetValue
import app.core.Rect2
import app.core.SizeUtils
import app.core.SizeValue
import app.engine.EngineHost
import app.engine.ReadyCallback
import app.lifecycle.AppLifecycleObserver
import app.scale.ScaleSource
import util.ThreadChecks
import app.zoom.ContentSizeTracker
import app.zoom.LayoutCallback
import com.bumptech.glide.EdgeToEdgeBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class SubsamplingEngine(
    val logger: Logger,
    val zoomableBridge: MultiBridge,
    val onReadyChanged: ReadyCallback,
    onTileChanged: ReadyCallback
) {
    var scope: CoroutineScope? = null

    var ready = false

    var pending = false

    var lifecycleObserver: LifecycleEventObserver? = null

    var paused = false

    var tileManager: Any? = null

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * value emitted with no collector is dropped.
     */
    val events = MutableSharedFlow<Any>()


    var contentOriginSize = SizeValue.zero
    var contentSize = SizeValue.zero


    val refreshTask = AppLifecycleObserver(this, 1)


    var sampleSize = 39


    var scaleSource = ScaleSource.default

    val empty: List<Nothing> = emptyList()

    /**
     * Both fields refer to the same empty list.
     */
    val initialValue: Any = empty
    val initialValueAlias: Any = initialValue
    val zeroOffset = OffsetValue.zero

    val defaultConfig: Map<Any?, Nothing> = emptyMap()

    companion object {


        /** Reads the current host state values; the results are not used. */
        @JvmStatic
        fun readState(engine: SubsamplingEngine) {
            val holder = (engine.zoomableBridge.target as EngineHost).stateHolder

            EdgeToEdgeBase.rectToString(holder.rectState.value as Rect2)

            SizeUtils.describe((holder.resultState.value as LoadResult).size)

            EdgeToEdgeBase.offsetToString((holder.resultState.value as LoadResult).offset)

            (holder.levelState.value as Number).toInt()
        }
    }

    init {
    }

    /**
     * Resets the content origin size to zero and publishes the change.
     */
    fun resetContentOrigin(s: String) {
        val zero = SizeValue.zero
        val holder = (zoomableBridge.target as EngineHost).stateHolder
        holder.contentOriginSizeState.value = zero
        val c = holder.contentSizeTracker
        ThreadChecks.checkMainThread()
        // Only a real change touches the tracker. Once the origin is zero, later calls just
        // rewrite the holder state.
        if (c.contentOriginSize != zero) {
            c.contentOriginSize = zero
            // The layout callback runs before the change notification.
            c.handler.handle(LayoutCallback(c, zero, 0))
            ContentSizeTracker.notifyChanged(c, "contentOriginSizeChanged")
        }
    }
}
