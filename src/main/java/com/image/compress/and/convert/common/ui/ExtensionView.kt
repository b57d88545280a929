/*
 * Builds an icon from three layers in a FrameLayout: a base image, a cross image over it, and a
 * small white-text label with a dark border pinned to the bottom-left. The layers draw in the
 * order they are added, and the label's elevation also keeps it above the images. extensionLabel,
 * primaryIcon and secondaryIcon only read the three nullable fields, so they return null once the
 * view has been detached.
 */
package com.image.compress.and.convert.common.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.compat.UiHelpers
import com.image.compress.and.convert.R

class ExtensionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * These are nullable so that onDetachedFromWindow can drop the references.
     */
    var baseImg: AppCompatImageView? = null
    var overlayImg: AppCompatImageView? = null
    var label: AppCompatTextView? = null

    /** The parts under the names the format list uses. */
    val extensionLabel get() = label
    val primaryIcon get() = baseImg
    val secondaryIcon get() = overlayImg

    init {
        // Sets this view's own wrap-content parameters before any children are added.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        baseImg = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageResource(R.drawable.base_image)
        }
        addView(baseImg)

        overlayImg = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageResource(R.drawable.cross_image)
        }
        addView(overlayImg)

        label = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = UiHelpers.dpToPx(2)
                bottomMargin = UiHelpers.dpToPx(6)
                gravity = Gravity.BOTTOM
            }
            val shape = GradientDrawable().apply {
                // The corner radius and the stroke width are in raw pixels, not dp.
                cornerRadius = 6f
                setStroke(1, UiHelpers.getColorCompat(context, R.color.dark))
                setShape(GradientDrawable.RECTANGLE)
            }
            background = shape
            minWidth = UiHelpers.dpToPx(30)
            setTextColor(Color.WHITE)
            // The padding is also in raw pixels. It is slightly larger on top than on the bottom.
            setPadding(0, 6, 0, 4)
            textAlignment = TEXT_ALIGNMENT_CENTER
            textSize = 9f
            // Elevation 5 keeps the label above both images, which have no elevation.
            elevation = 5f
        }
        addView(label)
    }

    override fun onDetachedFromWindow() {
        // The child views stay in the layout and only these references are cleared. After
        // reattaching, the accessors return null while the views are still shown.
        label = null
        baseImg = null
        overlayImg = null
        super.onDetachedFromWindow()
    }
}
