package app.listeners

import android.content.Context
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout

/** A layout that follows touch exploration while it is attached to a window. */
open class TouchExplorationHelper(context: Context) : FrameLayout(context) {
    /**
     * Looked up once at construction. The cast is nullable, so a missing service gives null
     * instead of throwing.
     */
    var accessibilityManager: AccessibilityManager? =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    var touchExplorationListener: AccessibilityManager.TouchExplorationStateChangeListener? = null
}

/** An end icon shown or hidden with the state of its field. */
interface ToggleController {
    fun currentState(): Boolean

    fun updateState(state: Boolean)
}

/** A drop-down field whose list opens and closes with touches and focus. */
interface ReviewController {
    var focused: Boolean
    var dirty: Boolean
    var lastActivatedAt: Long

    fun refresh()

    fun setChecked(checked: Boolean)

    fun toggle()
}
