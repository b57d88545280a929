/*
 * Runs one of three actions on a single argument, chosen by kind and using up to four values
 * captured at construction. Kind 0 files a date into a preferences snapshot while tracking the
 * last date and a running count. Kind 1 interpolates between two transforms at fraction t and
 * pushes the result into a zoom state. Any other kind either shows an interstitial ad or finishes
 * at once. Fields are cast per branch, so their types must match the kind chosen.
 */
package app.core

import ads.InterstitialAdManager
import adsui.AdDialogs
import app.ads.manager.AdDismissMode
import android.app.Activity
import kotlin.jvm.functions.Function0
import mathutil.Interpolation
import prefstore.MutablePrefs
import prefstore.PrefKey
import transform.OffsetValue
import transform.OriginValue
import transform.ScaleValue
import transform.ScaleValues
import transform.TransformState
import zoom.TransformLogMessage
import zoom.ZoomState

class ActionInvoker : (Any?) -> Any? {
    val kind: Int
    val owner: Any?
    val key: Any?
    val value: Any?
    val extra: Any?

    constructor(kind: Int, owner: Any?, key: Any?, value: Any?, extra: Any?) {
        this.kind = kind
        this.owner = owner
        this.key = key
        this.value = value
        this.extra = extra
    }

    /**
     * Shortcut for kind 1, taking the start and stop transforms, the zoom state to update and a
     * label passed to the log message.
     */
    constructor(c: TransformState, d: TransformState, e: ZoomState, b: String) {
        kind = 1
        owner = c
        value = d
        extra = e
        key = b
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val m = owner as DailyRecordStore
                val b = p1 as MutablePrefs
                val date = key as String
                val name = value as String
                val e = extra as PrefKey

                val c = DailyRecordStore.lastDateKey
                // Same date as last recorded: the date is re-filed only when its current slot has
                // a different name; a matching name or no slot leaves prefs untouched.
                if ((com.bumptech.glide.EdgeToEdgeBase.valueOrDefault(b, c, "") as String) == date) {
                    val timeSlot = m.keyContaining(b, date)
                    if (timeSlot != null && timeSlot.name != name) {
                        // Removal and re-adding both happen while holding m's monitor.
                        synchronized(m) {
                            m.removeEntry(b, date)
                            // A new set is built from the stored set, or from an empty set when
                            // key e is absent, then gets the date.
                            val set = HashSet<Any?>(com.bumptech.glide.EdgeToEdgeBase.valueOrDefault(b, e, HashSet<Any?>()) as Collection<Any?>)
                            set.add(date)
                            b.putSet(e, set)
                        }
                    }
                } else {
                    val c2 = DailyRecordStore.countKey
                    // New date: count 5 is stored as 6, but count 29 would reach 30, so trimOldest
                    // runs first and the stored count becomes its result plus 1.
                    var l = com.bumptech.glide.EdgeToEdgeBase.valueOrDefault(b, c2, 0L) as Long
                    if (l + 1L == 30L) {
                        l = m.trimOldest(b)
                    }
                    val set2 = HashSet<Any?>(com.bumptech.glide.EdgeToEdgeBase.valueOrDefault(b, e, HashSet<Any?>()) as Collection<Any?>)
                    set2.add(date)
                    b.putSet(e, set2)
                    b.put(c2, l + 1L)
                    // lastDateKey is written last, so a later call with the same date takes the
                    // first branch.
                    b.put(c, date)
                }
                return null
            }
            1 -> {
                val c = owner as TransformState
                val d = value as TransformState
                val e = extra as ZoomState
                val g = key as String
                val t = p1 as Float

                val startScaleOrigin = c.scaleOrigin
                val startRotation = c.rotation
                val startScale = c.scale
                val startRotationOrigin = c.rotationOrigin

                val stopScaleOrigin = d.scaleOrigin
                val stopRotation = d.rotation
                val stopScale = d.scale
                val stopRotationOrigin = d.rotationOrigin

                // Scale origins may differ only when one of the two scales is empty; otherwise the
                // call throws.
                if (!OriginValue.same(startScaleOrigin, stopScaleOrigin)) {
                    val emptyScale = ScaleValues.empty(ScaleValue.Companion)
                    if (ScaleValue.same(startScale, emptyScale) || ScaleValue.same(stopScale, emptyScale)) {
                    } else {
                        throw IllegalArgumentException(
                            "When both start and stop TransformCompat's scale are not empty, their scaleOrigin must be the same: start.scaleOrigin=${OriginValue.describe(startScaleOrigin)}, stop.scaleOrigin=${OriginValue.describe(stopScaleOrigin)}"
                        )
                    }
                }
                // Rotation origins may differ only when either rotation is 0.
                if (!OriginValue.same(startRotationOrigin, stopRotationOrigin) && startRotation != 0f && stopRotation != 0f) {
                    throw IllegalArgumentException(
                        "When both start and stop TransformCompat's rotation are not zero, their rotationOrigin must be the same: start.rotationOrigin=${OriginValue.describe(startRotationOrigin)}, stop.rotationOrigin=${OriginValue.describe(stopRotationOrigin)}"
                    )
                }
                // With differing origins the stop origin is used unless the stop scale is empty:
                // start empty and stop (2, 2) around a new origin uses the stop origin.
                val scaleOrigin = if (!OriginValue.same(startScaleOrigin, stopScaleOrigin) && !ScaleValue.same(stopScale, ScaleValues.empty(ScaleValue.Companion))) stopScaleOrigin else startScaleOrigin
                // Start's rotation origin is kept unless the origins differ and the stop rotation
                // is nonzero.
                val rotationOrigin = if (OriginValue.same(startRotationOrigin, stopRotationOrigin) || stopRotation == 0f) startRotationOrigin else stopRotationOrigin

                // Every component is linear in t: at t = 0.5, scale 1 to 3 gives 2, offset (0, 0)
                // to (100, 40) gives (50, 20), and rotation 0 to 90 gives 45.
                val scale = ScaleValues.of(
                    Interpolation.lerp(ScaleValue.scaleX(startScale), ScaleValue.scaleX(stopScale), t),
                    Interpolation.lerp(ScaleValue.scaleY(startScale), ScaleValue.scaleY(stopScale), t)
                )
                val startOffset = c.offset
                val stopOffset = d.offset
                val offset = com.bumptech.glide.SharedHelpers.packOffset(
                    Interpolation.lerp(OffsetValue.x(startOffset), OffsetValue.x(stopOffset), t),
                    Interpolation.lerp(OffsetValue.y(startOffset), OffsetValue.y(stopOffset), t)
                )
                val rotation = Interpolation.lerp(startRotation, stopRotation, t)
                val newState = TransformState(scale, offset, rotation, scaleOrigin, rotationOrigin)
                // The log message gets the zoom state, label, fraction and new state before
                // updateTransform applies that state.
                e.logger.debug(TransformLogMessage(e, g, t, newState))
                e.updateTransform(newState)
                return Unit
            }
            else -> {
                val manager = owner as InterstitialAdManager
                val activity = key as Activity
                val listener = value as AdDismissMode
                val onDone = extra as Function0<*>
                // true shows the ad if one is loaded, otherwise only the loading dialog; false
                // hides loading and runs onDone at once.
                if (p1 as Boolean) {
                    if (manager.ad == null) {
                        AdDialogs.showLoading(activity)
                    } else {
                        // onDone goes to showAd with a delay of 0L, so calling it is left to the
                        // manager.
                        manager.showAd(activity, listener, onDone as () -> Unit, 0L)
                    }
                } else {
                    AdDialogs.hideLoading()
                    onDone.invoke()
                }
                return Unit
            }
        }
    }
}
