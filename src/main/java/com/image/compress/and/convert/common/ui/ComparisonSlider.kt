/*
 * Compares two images by stacking them full size and clipping the top one ("after") to the area
 * right of a split line, so "before" shows on the left. A white divider and a round handle mark
 * the line. Touches move splitFraction, and updateSplit then moves the clip, divider and handle
 * together. Width is 0 while the constructor runs, so the first real placement is posted to run
 * after layout.
 */
package com.image.compress.and.convert.common.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.compat.UiHelpers
import com.bumptech.glide.Glide
import com.image.compress.and.convert.R
import java.io.File

class ComparisonSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Children are added in declaration order, so afterImage draws over beforeImage, and the
     * divider and handle draw over both.
     */
    val beforeImage = ImageView(context)
    val afterImage = ImageView(context)
    val divider = View(context)
    val handle = View(context)
    var splitFraction = 0.5f

    init {
        beforeImage.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        afterImage.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        beforeImage.scaleType = ImageView.ScaleType.FIT_CENTER
        afterImage.scaleType = ImageView.ScaleType.FIT_CENTER

        val dividerWidth = UiHelpers.dpToPx(4)
        val dividerHeight = LayoutParams.MATCH_PARENT
        divider.layoutParams = LayoutParams(dividerWidth, dividerHeight).apply {
            // Width is still 0 here, so this margin works out to minus the divider width. Combined
            // with the translationX from updateSplit, this puts the divider's right edge on the
            // split line.
            setMargins((splitFraction * width - dividerWidth).toInt(), DEFAULT_STATE, DEFAULT_STATE, DEFAULT_STATE)
        }
        divider.setBackgroundColor(Color.WHITE)

        val handleDp = UiHelpers.dpToPx(28)
        handle.layoutParams = LayoutParams(handleDp, handleDp).apply {
            gravity = Gravity.BOTTOM
            setMargins((splitFraction * width - handleDp / 2).toInt(), DEFAULT_STATE, DEFAULT_STATE, UiHelpers.dpToPx(1))
        }
        handle.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(4, Color.WHITE)
            setColor(UiHelpers.getColorCompat(context, R.color.primary))
        }
        handle.elevation = 2f

        addView(beforeImage)
        addView(afterImage)
        addView(divider)
        addView(handle)

        // Posted so that width and height are known when the first split is placed.
        post { updateSplit() }
    }

    /** Shows the image at [before] on the left of the split and the one at [after] on its right. */
    fun setImages(before: String, after: String) {
        Glide.with(this).load(File(before)).into(beforeImage)
        Glide.with(this).load(File(after)).into(afterImage)
    }

    fun updateSplit() {
        val splitPx = splitFraction * width
        // afterImage matches the parent, so these are parent coordinates. For example, with width
        // 1000 and fraction 0.5, only x 500 to 1000 of afterImage is drawn.
        afterImage.clipBounds = Rect(splitPx.toInt(), DEFAULT_STATE, width, height)
        divider.translationX = splitPx
        handle.translationX = splitPx - handle.width / 2
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // The fraction is kept between 0.1 and 0.9. For example, a touch at x 50 on a 1000
                // px view gives 0.05, which becomes 0.1.
                splitFraction = (event.x / width).coerceIn(0.1f, 0.9f)
                updateSplit()
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Reports the tap as a click. Other actions, such as ACTION_CANCEL, go to the
                // default handling.
                super.performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    private companion object {
        /**
         * Used as a zero margin and as the top of the clip rectangle.
         */
        const val DEFAULT_STATE = 0
    }
}
