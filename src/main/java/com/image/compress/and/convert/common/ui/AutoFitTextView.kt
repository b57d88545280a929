/*
 * Lowers the text size one pixel at a time, starting from maxTextSize, until the text fits the
 * view's width minus its horizontal padding or minTextSize is reached. A refit runs when the view
 * changes size, when the text changes, and when either size limit is set.
 */
package com.image.compress.and.convert.common.ui

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class AutoFitTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs, 0) {

    /**
     * Starts from the text size the view has at construction, in pixels.
     */
    var maxTextSize = textSize
        set(value) {
            field = value
            fitTextToWidth(width, text.toString())
        }

    var minTextSize = 10f
        set(value) {
            field = value
            fitTextToWidth(width, text.toString())
        }

    fun fitTextToWidth(width: Int, text: String) {
        // Before layout the width is 0, so nothing happens here and onSizeChanged does the fit
        // later.
        if (width <= 0 || text.isEmpty()) return

        val textPaint = TextPaint(paint)
        var textSize = maxTextSize

        textPaint.textSize = textSize
        val availableWidth = width - paddingLeft - paddingRight

        // For example, with maxTextSize 40 and text measuring 300 px at that size in a 250 px
        // space, the width scales roughly with size and the loop stops near 33. At minTextSize it
        // stops even if the text still overflows.
        while (textSize > minTextSize && textPaint.measureText(text) > availableWidth) {
            textSize -= 1f
            textPaint.textSize = textSize
        }

        // Pixels, because the loop measured sizes in pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw || h != oldh) {
            fitTextToWidth(w, text.toString())
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        fitTextToWidth(width, text.toString())
    }
}
