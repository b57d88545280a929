/*
 * Collects tooltip options on a builder and turns them into a configured TooltipView. build()
 * first gives the view its paints, rectangles, layouts, default placement and a fade-in animation.
 * It then inflates the indicator and message views into it and sizes it to fill its parent,
 * leaving room for the navigation bar when not in landscape. Only after that does it copy the
 * builder's listener, styler, target, insets and texts through the view's setters, so changing the
 * builder after build() does not alter a tooltip already built.
 */
package tooltip

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import com.image.compress.and.convert.R
import dismiss.DismissType
import events.TooltipListener
import placement.Alignment
import placement.Placement
import placement.Side
import style.Styler

class TooltipBuilder(val context: Context) {
    var targetView: View? = null
    var listener: TooltipListener? = null
    var insetTop: Int = 0
    var insetRight: Int = 0
    var insetLeft: Int = 0
    var insetBottom: Int = 0
    var title: CharSequence = ""
    var description: CharSequence = ""
    val styler: Styler = Styler(context, 10)

    // The names that the picker's tooltips set: padding is the inset from the screen edges, the
    // anchor is the target view, text the message and buttonText the label of the button.
    var paddingStart by ::insetLeft
    var paddingEnd by ::insetRight
    var paddingTop by ::insetTop
    var paddingBottom by ::insetBottom
    /**
     * Each alias is delegated to a property reference, so it reads and writes the same field:
     * setting paddingStart = 16 makes insetLeft 16, which build() later passes to setInsetLeft.
     */
    var anchor by ::targetView
    var text by ::title
    var buttonText by ::description

    fun build(): TooltipView {
        val tooltip = TooltipView(context, null, 0)
        return tooltip.run {
            paint = Paint()
            antiAliasPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            bounds = Rect()
            targetBounds = Rect()
            indicatorLayout = R.layout.tipsy_indicator
            messageLayout = R.layout.tipsy_msgbox
            currentStyler = Styler(context, 10)
            placement = Placement().apply {
                side = Side.getDefault()
                alignment = Alignment.getDefault()
            }
            dismissType = DismissType.targetView
            // Fades from fully transparent to opaque over 400 ms; fillAfter keeps the opaque state
            // after the animation ends.
            fadeInAnimation = AlphaAnimation(0f, 1f).apply {
                duration = 400L
                fillAfter = true
            }
            // Lets the view run its own drawing even though it holds child views.
            setWillNotDraw(false)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)



            val inflater = LayoutInflater.from(context)


            // Inflating with the tooltip as root but without attaching it resolves the layout's
            // parameters; the views are attached by the addView calls below.
            this.indicatorView = inflater.inflate(
                indicatorLayout,
                this@run,
                false
            )
            this.messageView = inflater.inflate(
                messageLayout,
                this@run,
                false
            )


            messageView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            indicatorView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )

            addView(
                indicatorView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
            addView(
                messageView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )

            // In landscape the bottom margin stays 0; otherwise it equals the system
            // navigation_bar_height dimension, or 0 when getIdentifier finds no such resource.
            if (context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                params.bottomMargin = context.resources.run{
                    val id = getIdentifier("navigation_bar_height", "dimen",  "android")
                    if (id > 0) { getDimensionPixelSize(id); } else { 0; }
                }
            }

            this.layoutParams = params

            fadeInAnimation.setAnimationListener(TooltipAnimationListener(this))


            setPassThrough(false)
            // Replaces the targetView dismiss type assigned above with anywhere.
            setDismissType(DismissType.anywhere)
            setStyler(styler)
            setListener(listener)
            setIndicatorLayout(R.layout.tipsy_indicator)
            setMessageLayout(R.layout.tipsy_msgbox)
            setMessageGravity(null)
            setTargetView(targetView)


            setInsetBottom(insetBottom)
            setInsetTop(insetTop)
            setInsetLeft(insetLeft)
            setInsetRight(insetRight)
            setTitle(title)
            setDescription(description)
            this
        }
    }
}
