package app.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page transformer by [mode]. 13: the output pager's pages that peek in beside the current one
 * are shrunk and dimmed a little, reaching full size at the centre.
 */
class SimpleTransformer(val mode: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Clamped so pages farther off stay at the minimum: scale 0.85, alpha 0.7.
        val offset = abs(position).coerceAtMost(1f)
        // For example, position 0.5 gives scale 0.925 and alpha 0.85.
        val scale = 1f - 0.15f * offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.3f * offset
    }
}
