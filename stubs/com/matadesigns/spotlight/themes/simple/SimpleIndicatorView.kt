/* Stand-in for the spotlight library's SimpleIndicatorView (com.matadesigns.spotlight is not
 * served here): a view that draws a line from its target to an end point. */
package com.matadesigns.spotlight.themes.simple

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.View

enum class SpotlightGravity { START, END, TOP, BOTTOM }

open class SimpleIndicatorView(context: Context) : View(context) {
    var spotlightGravity = SpotlightGravity.BOTTOM
    val _start = PointF()
    val _end = PointF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xffffffff.toInt(); strokeWidth = 4f }

    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(_start.x, _start.y, _end.x, _end.y, paint)
    }
}
