package animdrawable

import android.graphics.drawable.Drawable

/** Whether an animated drawable pushes its progress to its layers on each frame. */
enum class UpdateMode { AUTOMATIC, ENABLED, DISABLED }

/** A drawable animation: a value animator that drives the progress of a group of layers. */
abstract class AnimatedDrawable : Drawable() {
    /**
     * Both fields are null until assigned, so readers must handle a drawable with no mode or
     * layers.
     */
    var updateMode: UpdateMode? = null
    var layerGroup: LayerGroup? = null
    abstract val valueAnimator: ProgressAnimator

    interface LayerGroup {
        fun setProgress(progress: Float)
    }

    interface ProgressAnimator {
        fun absoluteValue(): Float
    }
}
