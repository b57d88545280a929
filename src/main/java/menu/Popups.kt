package menu

import android.view.ViewTreeObserver

/** A menu popup that follows the layout of its anchor while it shows. */
abstract class CascadingPopup {
    /**
     * A ViewTreeObserver can stop being alive, so the listener must be removed from this exact
     * observer.
     */
    var treeObserver: ViewTreeObserver? = null
    abstract val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
}

/** A single-level menu popup that follows the layout of its anchor while it shows. */
abstract class StandardPopup {
    var treeObserver: ViewTreeObserver? = null
    abstract val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
}
