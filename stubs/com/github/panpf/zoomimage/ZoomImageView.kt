/* Stand-in for zoomimage's ZoomImageView (the registry's 1.1.0-alpha05 lacks zoom.Alignment and
 * zoom.ContentScale, and its core needs okio 3, which clashes with app.hpack's okio 1): an image
 * view with a plain zoom: the image fits the view, two fingers pinch it between 1× and 5×, a double
 * tap toggles 1× and 3× around the tapped point, and one finger moves a zoomed image. */
package com.github.panpf.zoomimage

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Unlike zoomimage's view, this one never subsamples: the whole drawable is drawn through one
 * matrix.
 */
open class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** The zoom over the fitted image: 1 shows it whole. */
    private var zoom = 1f
    private val fit = Matrix()
    private val user = Matrix()

    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })
    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomBy(if (zoom > 1f) 1f / zoom else 3f, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (zoom <= 1f) return false
            user.postTranslate(-dx, -dy)
            apply()
            return true
        }
    })

    init {
        super.setScaleType(ScaleType.MATRIX)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        refit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        refit()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return false
        scaler.onTouchEvent(event)
        if (!scaler.isInProgress) gestures.onTouchEvent(event)
        if (zoom > 1f) parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    /** Zooms by [factor] around the view point ([x], [y]), within 1× and 5×. */
    private fun zoomBy(factor: Float, x: Float, y: Float) {
        val next = (zoom * factor).coerceIn(1f, 5f)
        user.postScale(next / zoom, next / zoom, x, y)
        zoom = next
        apply()
    }

    private fun refit() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        fit.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
        )
        user.reset()
        zoom = 1f
        apply()
    }

    // The zoomed image keeps covering the view where it is larger, and stays centred where not.
    private fun apply() {
        val d = drawable ?: return
        val shown = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        Matrix(fit).apply { postConcat(user) }.mapRect(shown)
        user.postTranslate(settle(shown.left, shown.right, width), settle(shown.top, shown.bottom, height))
        imageMatrix = Matrix(fit).apply { postConcat(user) }
    }

    private fun settle(start: Float, end: Float, size: Int): Float = when {
        end - start <= size -> (size - start - end) / 2f
        start > 0f -> -start
        end < size -> size - end
        else -> 0f
    }
}
