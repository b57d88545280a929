/*
 * Builds a rounded card button that starts fully transparent. Behind its content is a 45dp tinted
 * background shape, and inside is a RelativeLayout with a single-line scrolling title in the
 * centre and an arrow icon at the end. title reads and writes that text view. An
 * AnimationEndAction is posted once construction ends. animateToRest slides the card back to
 * translationY 0. Detaching removes every child view and clears the fields, after which title
 * reads as an empty string and writes to it do nothing.
 */
package com.image.compress.and.convert.common.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.callbacks.AnimationEndAction
import app.compat.UiHelpers
import app.fonts.FontLoader
import com.google.android.material.card.MaterialCardView
import com.image.compress.and.convert.R

class NextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialCardView(context, attrs, 0) {

    var backgroundImage: View? = null
    var textView: AppCompatTextView? = null
    var imageView: AppCompatImageView? = null

    /**
     * Returns "" and ignores writes once textView has been cleared on detach.
     */
    var title: String
        get() = textView?.let { it.text.toString() } ?: ""
        set(text) {
            textView?.text = text
        }

    /** Sets [title] (the form the screens call). */
    @JvmName("changeTitle")
    fun setTitle(text: String) {
        title = text
    }

    init {
        // Starts invisible. Nothing in this class sets alpha back.
        alpha = 0f
        setCardBackgroundColor(DEFAULT_VALUE)
        radius = 35f
        cardElevation = 35f
        useCompatPadding = true
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        backgroundImage = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, UiHelpers.dpToPx(45)
            )
            // From API 24 (N) the selector version of the shape is used; older versions use the
            // plain shape.
            background = context.getDrawable(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) R.drawable.shape_rounded_rectangle_selector
                else R.drawable.shape_rounded_rectangle
            )
            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary))
        }
        addView(backgroundImage)

        val container = RelativeLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        imageView = AppCompatImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.CENTER_VERTICAL)
                marginEnd = context.resources.getDimensionPixelSize(R.dimen._5pdp)
            }
            imageTintList = ColorStateList.valueOf(context.getColor(R.color.dark))
            setImageResource(R.drawable.ic_arrow_right)
        }
        container.addView(imageView)

        textView = AppCompatTextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            setTextColor(Color.WHITE)
            ellipsize = TextUtils.TruncateAt.MARQUEE
            textSize = 18f
            maxWidth = UiHelpers.dpToPx(280)
            // A TextView marquee only scrolls while the view is selected or focused, so this,
            // together with single-line mode, lets long titles scroll.
            isSelected = true
            setSingleLine(true)
            translationX = -10f
            translationY = 1f
            // A restricted context gets a null typeface, which means the default font.
            typeface = if (!context.isRestricted) {
                FontLoader.loadFont(context, R.font.app_font, TypedValue(), 0, null, false, false)
            } else {
                null
            }
        }
        container.addView(textView)

        addView(container)
        // Queued on the view's message queue, so it runs after the constructor has returned.
        post(AnimationEndAction(this, 15))
    }

    /** Slides the button back in (= [animateToRest]). */
    fun reset() = animateToRest()

    fun animateToRest() {
        // Already at rest, so no animation is started.
        if (translationY == 0f) return
        animate().setDuration(400L).translationY(0f).start()
    }

    override fun onDetachedFromWindow() {
        // After a first detach the views are already released, so a second detach only detaches.
        imageView?.setImageResource(0)
        removeAllViews()
        backgroundImage = null
        textView = null
        imageView = null
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DEFAULT_VALUE = Color.TRANSPARENT
    }
}
