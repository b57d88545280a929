package com.image.compress.and.convert.common.ui

import android.view.View.MeasureSpec
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoFitTextViewTest {

    private fun laidOut(text: String, width: Int): AutoFitTextView {
        val view = AutoFitTextView(RuntimeEnvironment.getApplication())
        view.maxTextSize = 40f
        view.minTextSize = 10f
        view.text = text
        // Exact measure specs fix the view at the given width whatever the text.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        view.layout(0, 0, width, 100)
        return view
    }

    @Test
    fun shortTextKeepsTheLargestSize() {
        // At 2000 px "Crop" fits at the largest size, so it keeps 40.
        assertEquals(40f, laidOut("Crop", 2000).textSize, 0f)
    }

    @Test
    fun longTextShrinksToFitThenStopsAtTheMinimum() {
        val fitted = laidOut("Compress and convert", 300)
        assertTrue(fitted.textSize < 40f && fitted.textSize >= 10f)
        // Either the text fits the 300 px or shrinking stopped at the minimum.
        assertTrue(fitted.paint.measureText("Compress and convert") <= 300 || fitted.textSize == 10f)
        // 20 px can fit none of it, so the size stops at the minimum of 10 instead of going lower.
        assertEquals(10f, laidOut("Compress and convert many images at once", 20).textSize, 0f)
    }
}
