/* Stand-in for zoomimage's ZoomImageView (io.github.panpf.zoomimage is not served here): a plain
 * image view, without the zoom gestures. */
package com.github.panpf.zoomimage

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
