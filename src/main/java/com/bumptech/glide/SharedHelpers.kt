/*
 * Collects static helpers in the companion object and an abstract base class whose onStart and
 * onStop do nothing and whose other members are left to subclasses. Most geometry helpers work on
 * a Long that packs two floats, x in the high 32 bits and y in the low 32 bits as packOffset
 * builds it, and read the parts back through OffsetUtils, ScaleUtils and SizeUtils. Other helpers
 * map ImageView scale types to zoom settings, set tooltips by API level, sum parent elevations,
 * choose permission lists, build ad privacy parameters, grow capacities and find a Lifecycle. No
 * helper reads or writes shared state.
 */
package com.bumptech.glide

import ads.PrivacyParams
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.github.panpf.zoomimage.zoom.Alignment
import com.github.panpf.zoomimage.zoom.ContentScale
import com.google.android.gms.ads.MobileAds
import com.google.firebase.sessions.d0_2
import com.inmobi.compliance.InMobiPrivacyCompliance
import compat.MediaAccess
import geometry.OffsetUtils
import geometry.Rect2
import geometry.ScaleUtils
import geometry.SizeUtils
import geometry.Transform
import androidx.activity.result.ActivityResultLauncher
import observers.LifecycleObserver
import permissions.PermissionChecker
import platform.SdkVersion
import reflection.SuppressedMethod
import shape.AlternateCornerStyle
import shape.DefaultCornerStyle
import shape.ViewState
import app.dispatch.PermissionState
import app.executor.ViewUtils
import widget.DrawableManager
import widget.TooltipApi26
import widget.TooltipCompat
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import android.content.pm.PackageManager

abstract class SharedHelpers : LifecycleObserver {

    companion object {

        /**
         * Mutable static slot that starts null; no helper in this class reads or writes it.
         */
        @JvmField
        var firebaseSessions: d0_2? = null

        /**
         * The ints are converted to floats before packing, so (3, 4) packs the bits of 3.0f and
         * 4.0f, and values above 2^24 can lose precision.
         */
        @JvmStatic
        fun packOffset(x: Int, y: Int): Long = packOffset(x.toFloat(), y.toFloat())

        @JvmStatic
        fun postToMainThread(runnable: Runnable) {
            // A zero delay still queues the runnable on the main looper, so it runs after the
            // current message even when called from the main thread, never inline.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
        }

        // Sums the elevation of all parent views into the drawable's state
        @JvmStatic
        fun updateElevationFromParents(view: View, drawable: ViewState) {
            val config = drawable.state.elevationConfig
            // Nothing is summed unless an elevation config exists and is enabled.
            if (config != null && config.enabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                // The walk stops at the first parent that is not a View; parents with elevations 2
                // and 4 give 6.
                while (parent is View) {
                    elevation += parent.elevation
                    parent = parent.parent
                }
                val state = drawable.state
                // onElevationChanged is called only when the sum differs from the stored value.
                if (state.parentElevation != elevation) {
                    state.parentElevation = elevation
                    drawable.onElevationChanged()
                }
            }
        }

        @JvmStatic
        fun setTooltipText(view: View, text: CharSequence?) {
            // From API 26 the platform tooltip path is used and none of the compat bookkeeping
            // below runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TooltipApi26.setTooltipText(view, text)
                return
            }
            val pending = TooltipCompat.pendingHandler
            if (pending != null && pending.anchor === view) {
                TooltipCompat.setPendingHandler(null)
            }
            // Null or empty text hides an active tooltip anchored on this view and clears its
            // long-click and hover listeners; any other text builds a new TooltipCompat for the
            // view.
            if (TextUtils.isEmpty(text)) {
                val active = TooltipCompat.activeHandler
                if (active != null && active.anchor === view) {
                    active.hide()
                }
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                view.setOnHoverListener(null)
                return
            }
            TooltipCompat(view, text)
        }

        @JvmStatic
        fun scaleOffset(offset: Long, scale: Long): Long {
            val x = OffsetUtils.x(offset)
            val scaledX = ScaleUtils.scaleX(scale) * x
            val y = OffsetUtils.y(offset)
            return packOffset(scaledX, ScaleUtils.scaleY(scale) * y)
        }

        @JvmStatic
        fun ImageView.ScaleType.toAlignment(): Alignment = when (this) {
            ImageView.ScaleType.MATRIX -> Alignment.TopStart
            ImageView.ScaleType.FIT_XY -> Alignment.TopStart
            ImageView.ScaleType.FIT_START -> Alignment.TopStart
            ImageView.ScaleType.FIT_CENTER -> Alignment.Center
            ImageView.ScaleType.FIT_END -> Alignment.BottomEnd
            ImageView.ScaleType.CENTER -> Alignment.Center
            ImageView.ScaleType.CENTER_CROP -> Alignment.Center
            ImageView.ScaleType.CENTER_INSIDE -> Alignment.Center
        }

        @JvmStatic
        fun ImageView.ScaleType.toContentScale(): ContentScale = when (this) {
            ImageView.ScaleType.MATRIX -> ContentScale.None
            ImageView.ScaleType.FIT_XY -> ContentScale.FillBounds
            ImageView.ScaleType.FIT_START -> ContentScale.Fit
            ImageView.ScaleType.FIT_CENTER -> ContentScale.Fit
            ImageView.ScaleType.FIT_END -> ContentScale.Fit
            ImageView.ScaleType.CENTER -> ContentScale.None
            ImageView.ScaleType.CENTER_CROP -> ContentScale.Crop
            ImageView.ScaleType.CENTER_INSIDE -> ContentScale.Inside
        }

        @JvmStatic
        fun sizeToString(unspecifiedSize: Long): String {
            // The whole packed value is compared with the sentinel; otherwise both axes go through
            // ViewUtils.formatFloat with 2 and are joined by an x.
            if (unspecifiedSize != OffsetUtils.unspecified) {
                return "${ViewUtils.formatFloat(2, OffsetUtils.x(unspecifiedSize))}x${ViewUtils.formatFloat(2, OffsetUtils.y(unspecifiedSize))}"
            }
            return "Unspecified"
        }

        @JvmStatic
        fun itemCenterOrDefault(defaultValue: Float, start: Float, size: Float, count: Int): Float {
            // With items present the result is the middle of the span, so start 10 and size 40
            // give 30.
            if (count > 0) {
                return size / 2.0f + start
            }
            return defaultValue
        }

        // Packs x into the high and y into the low 32 bits
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            val xBits = x.toBits().toLong()
            // The mask is needed because toLong sign-extends: y = -1.0f has bits 0xBF800000, which
            // would otherwise fill the high half and overwrite x.
            return (y.toBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        @JvmStatic
        fun lastItemPosition(start: Float, step: Float, count: Int): Float {
            // Count 0 or 1 yields start; count 5, step 10 and start 2 yield 42.
            return Math.max(0, count - 1) * step + start
        }

        @JvmStatic
        fun firstItemCenter(start: Float, size: Float, count: Int): Float {
            // Same midpoint as itemCenterOrDefault, but an empty list falls back to start itself.
            if (count > 0) {
                return size / 2.0f + start
            }
            return start
        }

        @JvmStatic
        fun Throwable.addSuppressedSafely(exception: Throwable) {
            // Self-suppression is skipped because Throwable.addSuppressed throws
            // IllegalArgumentException for it; a null version takes the direct call.
            if (this !== exception) {
                val version = SdkVersion.version
                if (version != null && version < Build.VERSION_CODES.KITKAT) {
                    // Older platforms: call addSuppressed through reflection
                    SuppressedMethod.method?.invoke(this, exception)
                } else {
                    addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun Matrix.applyTransform(transform: Transform, containerSize: Long) {
            // Reset first so earlier content does not compose with this transform; the post calls
            // then apply rotation, scale and translation in that order.
            reset()
            val rotation = transform.rotation
            val offset = transform.offset
            val scaleOrigin = transform.scaleOrigin
            val scale = transform.scale
            val rotationOrigin = transform.rotationOrigin
            // Origins are fractions of the container: rotationOrigin (0.5, 0.5) in a 200x100
            // container gives pivot (100, 50).
            val rotationPivotX = Float.fromBits((rotationOrigin shr 32).toInt())
            // The container size halves are read as integers, unlike the origins, which are read
            // as float bits.
            val width = (containerSize shr 32).toInt().toFloat()
            val rotationPivotY = Float.fromBits((rotationOrigin and 0xffffffffL).toInt())
            val height = (containerSize and 0xffffffffL).toInt().toFloat()
            postRotate(rotation, rotationPivotX * width, rotationPivotY * height)
            postScale(
                ScaleUtils.scaleX(scale), ScaleUtils.scaleY(scale),
                Float.fromBits((scaleOrigin shr 32).toInt()) * width,
                Float.fromBits((scaleOrigin and 0xffffffffL).toInt()) * height
            )
            postTranslate(OffsetUtils.x(offset), OffsetUtils.y(offset))
        }

        @JvmStatic
        fun buildRequestParams(context: Context, bundle: Bundle?, partner: String?): PrivacyParams {
            val map = HashMap<String, String?>()
            // Each bundle key is copied except keys containing the privacy string name, and
            // getString yields null for non-string values.
            if (bundle != null && bundle.keySet() != null) {
                for (key in bundle.keySet()) {
                    if (!key.contains("IABUSPrivacy_String")) {
                        map[key] = bundle.getString(key)
                    }
                }
            }
            // The privacy string is read from preferences and handed to InMobi only when present;
            // it is not put in the map.
            val privacyString = context.getSharedPreferences("NonNullPackage", Context.MODE_PRIVATE).getString("IABUSPrivacy_String", null)
            if (privacyString != null) {
                InMobiPrivacyCompliance.setUSPrivacyString(privacyString)
            }
            // These keys are written after the bundle copy, so they overwrite same-named bundle
            // entries.
            map["tp"] = partner
            map["tp-ver"] = MobileAds.getVersion().toString()
            map["coppa"] = "0"
            return PrivacyParams(map)
        }

        // Media permissions still to request; notifications only when not yet granted
        @JvmStatic
        fun mediaPermissions(context: Context): Array<String> {
            // An already granted notification permission is left out of the request.
            if (PermissionChecker.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                // Partial media access adds the user-selected visual media permission to each
                // list.
                if (MediaAccess.supportsPartialMediaAccess()) {
                    return arrayOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                    )
                }
                return arrayOf("android.permission.READ_MEDIA_IMAGES")
            }
            if (MediaAccess.supportsPartialMediaAccess()) {
                return arrayOf(
                    "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS",
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                )
            }
            return arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS")
        }

        @JvmStatic
        fun createCornerStyle(family: Int): CornerStyle {
            // Only family 1 yields AlternateCornerStyle; 0 and every other value yield
            // DefaultCornerStyle.
            if (family != 0) {
                if (family != 1) {
                    return DefaultCornerStyle()
                }
                return AlternateCornerStyle()
            }
            return DefaultCornerStyle()
        }

        // Grows the capacity by half, at least to minCapacity
        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity is rejected outright.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Old capacity 10 grows to 16.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                // When half growth is too small this takes the smallest power of two at or above
                // minCapacity: 40 gives 64, 32 gives 32.
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // Overflow past Int range shows up as a negative value and is clamped to
            // Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        @JvmStatic
        fun Context.findLifecycle(): Lifecycle? {
            // The ContextWrapper chain is unwrapped recursively until a LifecycleOwner is found; a
            // plain Context ends in null.
            if (this is LifecycleOwner) {
                return this.lifecycle
            }
            if (this is ContextWrapper) {
                val baseContext = this.baseContext
                return baseContext.findLifecycle()
            }
            return null
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return DrawableManager.get().getDrawable(context, resId)
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // Fraction 0 yields start and 1 yields stop; 0.25 from 0 to 8 gives 2, and fractions
            // outside 0..1 extrapolate.
            return fraction * stop + (1.0f - fraction) * start
        }

        @JvmStatic
        fun limitTo(offset: Long, rect: Rect2): Long {
            val x = OffsetUtils.x(offset)
            val left = rect.left
            val bottom = rect.bottom
            val top = rect.top
            val right = rect.right
            // Points on an edge count as inside and are returned as the same packed value.
            if (!(x < left) && !(OffsetUtils.x(offset) > right) && !(OffsetUtils.y(offset) < top) && !(OffsetUtils.y(offset) > bottom)) {
                return offset
            }
            // Each axis is clamped on its own, so (-5, 50) in a 0..100 rect becomes (0, 50);
            // coerceIn throws if left exceeds right or top exceeds bottom.
            return packOffset(OffsetUtils.x(offset).coerceIn(left, right), OffsetUtils.y(offset).coerceIn(top, bottom))
        }

        @JvmStatic
        fun requestMediaPermissions(context: Context, launcher: ActivityResultLauncher<Array<String>>) {
            // Both newer branches request the same mediaPermissions list; older devices get the
            // legacy storage read and write pair.
            if (MediaAccess.supportsPartialMediaAccess()) {
                launcher.launch(mediaPermissions(context))
                return
            }
            if (MediaAccess.supportsMediaPermissions()) {
                launcher.launch(mediaPermissions(context))
                return
            }
            launcher.launch(arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))
        }

        // Rotates a point inside a space of the given size by a multiple of 90 degrees
        @JvmStatic
        fun rotatePoint(rotation: Int, point: Long, spaceSize: Long): Long {
            require(rotation % 90 == 0) { "rotation must be a multiple of 90, rotation: $rotation" }
            // Negative rotations are folded into 0..359, so -90 becomes 270.
            var normalized = rotation % 360
            if (normalized < 0) {
                normalized += 360
            }
            // In a 100x50 space, point (10, 20) becomes (30, 10) at 90, (90, 30) at 180 and (20,
            // 90) at 270; 0 returns the point unchanged.
            if (normalized != 90) {
                if (normalized != 180) {
                    if (normalized != 270) {
                        return point
                    }
                    return packOffset(OffsetUtils.y(point), SizeUtils.width(spaceSize) - OffsetUtils.x(point))
                }
                return packOffset(SizeUtils.width(spaceSize) - OffsetUtils.x(point), SizeUtils.height(spaceSize) - OffsetUtils.y(point))
            }
            return packOffset(SizeUtils.height(spaceSize) - OffsetUtils.y(point), OffsetUtils.x(point))
        }
    }

    override fun onStart() {}

    override fun onStop() {}

    /**
     * These members are left for subclasses; nothing in this class calls them.
     */
    abstract fun findAccessor(type: Class<*>, field: Field): Method

    abstract fun findConstructor(type: Class<*>): Constructor<*>

    abstract fun componentNames(type: Class<*>): Array<String>

    abstract fun isSupported(type: Class<*>): Boolean

    abstract fun onFailure(error: Throwable)

    abstract fun onTypefaceFailed(reason: Int)

    abstract fun onTypefaceLoaded(typeface: Typeface, synchronous: Boolean)

    abstract fun onStateChanged(state: PermissionState)
}
