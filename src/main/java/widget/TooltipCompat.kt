package widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources

/** Tooltips from API 26: the platform's own. */
object TooltipApi26 {
    fun setTooltipText(view: View, text: CharSequence?) {
        // View.setTooltipText exists from API 26 only.
        view.tooltipText = text
    }
}

/** Tooltip before API 26: a long press on the anchor shows the text. */
class TooltipCompat(val anchor: View, val text: CharSequence?) : View.OnLongClickListener {
    private var toast: Toast? = null

    init {
        // Replaces any long-click listener the anchor already had.
        anchor.setOnLongClickListener(this)
        anchor.isLongClickable = true
    }

    override fun onLongClick(v: View): Boolean {
        // One tooltip at a time: the one showing is hidden before this one becomes active.
        setPendingHandler(null)
        activeHandler?.hide()
        activeHandler = this
        toast = Toast.makeText(anchor.context, text, Toast.LENGTH_SHORT).also { it.show() }
        // True consumes the long press, so no other long-click handling follows.
        return true
    }

    fun hide() {
        toast?.cancel()
        toast = null
        // Cleared only if still this one, so hiding an older tooltip can't drop a newer one.
        if (activeHandler === this) activeHandler = null
    }

    companion object {
        @JvmField
        var pendingHandler: TooltipCompat? = null

        @JvmField
        var activeHandler: TooltipCompat? = null

        @JvmStatic
        fun setPendingHandler(handler: TooltipCompat?) {
            pendingHandler = handler
        }
    }
}

/** Drawables, with AppCompat's vector and tint support. */
class DrawableManager private constructor() {
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    companion object {
        // Made once, when the companion is first used.
        private val instance = DrawableManager()

        @JvmStatic
        fun get() = instance
    }
}
