/*
 * Runs one of many unrelated actions on a single argument. The action is picked by the integer
 * kind given at construction and applied to the stored target. Each branch casts target and the
 * argument to the types it expects, so a wrong pairing fails with ClassCastException when invoked,
 * not when built. The branches cover pruning dated sets in a preferences snapshot, rendering
 * collection elements, dialog and ad callbacks, copying zoom state into observable flows, pinch
 * scale computation, tap handling, future completion and descriptor text. Any kind outside 0 to 18
 * builds a preferences migration list.
 */
package app.core

import adsui.AdDialogs
import android.content.Context
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.github.panpf.zoomimage.ZoomImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.sessions.N_2
import com.google.firebase.sessions.s_2
import com.image.compress.and.convert.media.PickerActivity
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.OutputActivity
import dialogs.RateDialog
import app.picker.ui.MediaFragment
import gestures.OverlayPainter
import gestures.ScaleDetector
import gestures.ScaleHandler
import gestures.TapTracker
import java.util.concurrent.CompletableFuture
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.TypeReference
import migration.MigrationKeys
import migration.MigrationStep
import misc.Util
import app.datastore.DataStoreHolder
import prefsmigration.MigrationDefaults
import prefsmigration.PrefsMigration
import prefstore.MutablePrefs
import prefstore.PrefKey
import serial.GeneratedDescriptor
import app.prefs.Prefs
import storage.CorruptionFailure
import storage.MigrationCondition
import tasks.TaskAction
import transform.OffsetValue
import transform.ScaleValue
import ui.UiAction
import viewer.ZoomInfoState
import zoom.ZoomState

/**
 * The return value depends on the branch: Unit for side-effect branches, null for kind 0, and a
 * branch-specific value otherwise, so callers must know which kind they created.
 */
class ActionDispatcher : (Any?) -> Any? {
    /**
     * Fixed for the object's lifetime; it alone decides which branch invoke takes.
     */
    val kind: Int
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Keeps only the view; the tracker is not stored, and kind 8 makes invoke call performClick on
     * the view.
     */
    constructor(q: TapTracker, view: ZoomImageView) : this(view, 8)

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val m = target as DailyRecordStore
                val b = p1 as MutablePrefs
                // Counts the sets that still hold today's key; the total becomes the stored count,
                // or the count key is removed when it stays 0.
                var count = 0L

                // Keep only today's entry in each stored set; drop sets without it.
                for (entry in b.asMap()) {
                    val value = entry.value
                    if (value is Set<*>) {
                        val entryKey = entry.key as PrefKey
                        val keyTime = m.formatDate(System.currentTimeMillis())
                        // For example {d1, today} is replaced by {today} and counted, while {d1}
                        // alone is removed; non-set values are left as they are.
                        if (value.contains(keyTime)) {
                            b.put(entryKey, setOf(keyTime))
                            count++
                        } else {
                            b.remove(entryKey)
                        }
                    }
                }

                if (count == 0L) {
                    b.remove(DailyRecordStore.countKey)
                } else {
                    b.put(DailyRecordStore.countKey, count)
                }
                return null
            }
            1 -> {
                // A collection that contains itself prints a placeholder here instead of recursing
                // forever through its own toString.
                return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }
            // Appends the argument to the target list; a non-String argument throws
            // ClassCastException.
            2 -> {
                (target as java.util.ArrayList<Any?>).add(p1 as String)
                return unit
            }
            3 -> {
                val f = target as RateDialog
                val b = p1 as Boolean

                // runOnUiThread may run the action later when called off the main thread; the
                // preference write and dismiss below do not wait for it.
                f.activity.runOnUiThread(UiAction(5, b, f))
                val prefs = Prefs.prefs
                // When Prefs.prefs is null the counter is not written, but the dialog is still
                // dismissed.
                if (prefs != null) {
                    val editor = prefs.edit()
                    editor.putInt("rate_count", -1)
                    editor.apply()
                }
                f.dismiss()
                return unit
            }
            4 -> {
                val g = target as ZoomInfoState
                val a = p1 as ZoomState

                // Each ZoomState field goes to its own flow so observers can react separately; the
                // six rectangles also get a text form via rectToString.
                g.baseTransformFlow.value = a.baseTransform
                g.userTransformFlow.value = a.userTransform
                g.transformFlow.value = a.transform
                g.minScaleFlow.value = a.minScale
                g.mediumScaleFlow.value = a.mediumScale
                g.maxScaleFlow.value = a.maxScale

                g.containerSizeFlow.value = a.containerSize
                g.containerSizeText.value = com.bumptech.glide.EdgeToEdgeBase.rectToString(a.containerSize)
                g.contentSizeFlow.value = a.contentSize
                g.contentSizeText.value = com.bumptech.glide.EdgeToEdgeBase.rectToString(a.contentSize)
                g.contentOriginSizeFlow.value = a.contentOriginSize
                g.contentOriginSizeText.value = com.bumptech.glide.EdgeToEdgeBase.rectToString(a.contentOriginSize)

                g.contentDisplayRectFlow.value = a.contentDisplayRect
                g.contentDisplayRectText.value = com.bumptech.glide.EdgeToEdgeBase.rectToString(a.contentDisplayRect)
                // sourceScale is wrapped in ScaleValue before publishing.
                g.sourceScaleFlow.value = ScaleValue(a.sourceScale)

                g.contentVisibleRectFlow.value = a.contentVisibleRect
                g.contentVisibleRectText.value = com.bumptech.glide.EdgeToEdgeBase.rectToString(a.contentVisibleRect)

                g.userOffsetBoundsFlow.value = a.userOffsetBounds
                g.userOffsetBoundsText.value = com.bumptech.glide.EdgeToEdgeBase.rectToString(a.userOffsetBounds)

                g.scrollEdgeFlow.value = a.scrollEdge
                g.alignmentFlow.value = a.alignment
                return unit
            }
            5 -> {
                val e = target as N_2
                val b = p1 as CorruptionFailure
                // Delegates to s_2.a and returns its result unchanged.
                return s_2.a(e, b)
            }
            6 -> {
                val g = target as ScaleHandler
                val c = p1 as ScaleDetector

                val scale = if (c.isAnchoredScale()) {
                    // Anchored scaling: direction follows span change relative to the start point.
                    val n = c.aboveStart
                    // flag is true when the span shrinks while aboveStart is set, or grows while
                    // it is not.
                    val flag = (n && c.currentSpan < c.previousSpan) || (!n && c.currentSpan > c.previousSpan)
                    // Half the relative span change: previous 200 and current 180 give |1 - 0.9| *
                    // 0.5 = 0.05.
                    val f = (Math.abs((1f - (c.currentSpan / c.previousSpan)).toDouble()) * 0.5f).toFloat()
                    // A previous span at or under spanSlop gives 1, meaning no scaling; otherwise
                    // 200 to 180 gives 1.05 when flag is true and 0.95 when it is false.
                    if (c.previousSpan <= c.spanSlop) 1f else if (flag) 1f + f else 1f - f
                } else {
                    // Plain pinch uses the span ratio, e.g. 180 / 200 = 0.9; a previous span of 0
                    // or less gives 1.
                    if (c.previousSpan > 0f) c.currentSpan / c.previousSpan else 1f
                }
                // NaN or infinite ratios fall back to 1, so one bad frame cannot push an invalid
                // scale factor.
                g.scaleFactor = if (scale.isNaN() || scale.isInfinite()) 1f else scale
                return true
            }
            7 -> {
                // The paint alpha comes from fraction t via alphaOf, and invalidate makes the view
                // redraw with it.
                val h = target as OverlayPainter
                val t = p1 as Float
                (h.paint as Paint).alpha = com.bumptech.glide.EdgeToEdgeBase.alphaOf(t)
                (h.view as ZoomImageView).invalidate()
                return unit
            }
            8 -> {
                val v: View = target as ZoomImageView
                // The event is only type-checked; its coordinates are not used.
                p1 as MotionEvent
                return v.performClick()
            }
            9 -> {
                val q = target as TapTracker
                val event = p1 as MotionEvent
                // x and y are packed into one value and kept as lastTapOffset; returning true
                // reports the event as handled.
                val pt = com.bumptech.glide.SharedHelpers.packOffset(event.x, event.y)
                q.lastTapOffset = OffsetValue(pt)
                return true
            }
            10 -> {
                (target as PickerActivity).nativeAd = p1 as NativeAd?
                return unit
            }
            11 -> {
                val m = target as MediaFragment
                val g = p1 as Media
                val cur = m.hostActivity()
                // Only a PickerActivity host receives the pick; with no host or another activity
                // type the media is dropped.
                if (cur != null && cur is PickerActivity) {
                    (cur as PickerActivity).onMediaPicked(g)
                }
                return unit
            }
            // Ignores the argument and returns whatever the wrapped function returns.
            12 -> return (target as Function0<*>).invoke()
            13 -> {
                val d = target as OutputActivity
                val g = p1 as Media
                // The TaskAction of kind 14 carries the activity and media into the code run after
                // the interstitial.
                AdDialogs.showInterstitial(d, "interView", TaskAction(14, d, g))
                return unit
            }
            14 -> {
                val t = target as TypeReference
                if (p1 != null) {
                    val c = ClassCastException()
                    throw c
                }
                return t.toString()
            }
            // Returns true only if this call moved the future to its completed state; an already
            // completed future gives false.
            15 -> return (target as CompletableFuture<*>).completeExceptionally(p1 as Throwable)
            16 -> return (target as (Throwable) -> Throwable?).invoke(p1 as Throwable)
            17 -> return (target as CancellationTokenSource).cancel()
            18 -> {
                val q = target as GeneratedDescriptor
                val i = p1 as Int
                // i must be a valid element index; a value out of range throws.
                return q.elementNames[i] + ": " + q.elementDescriptor(i).serialName()
            }
            else -> {
                // Builds a one-element list holding a PrefsMigration for the holder's name, using
                // the given context.
                val a2 = target as DataStoreHolder
                val ctx = p1 as Context
                return Util.listOfOne(
                    PrefsMigration(ctx, a2.name, MigrationDefaults.KEYS, MigrationCondition(MigrationKeys.ALL, null, 2), MigrationStep(3, null))
                )
            }
        }
    }
}
