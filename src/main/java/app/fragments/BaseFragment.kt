package app.fragments

import android.os.Bundle

/**
 * A fragment's view state waiting to be restored (androidx Fragment's restore step): the state
 * saved for its view, and the owner of the view's saved-state registry.
 */
open class BaseFragment(val viewLifecycleOwner: ViewStateOwner) {
    /**
     * Null when there is no view state to restore.
     */
    var savedViewState: Bundle? = null
}

/** Restores a view's saved state into its registry. */
class ViewStateOwner(val savedStateController: SavedStateController)

/** Holds the state restored for a view until its registry reads it. */
class SavedStateController {
    /**
     * Null until restore is called; only restore can set it.
     */
    var restored: Bundle? = null
        private set

    /**
     * A null state is stored as given, clearing any earlier one.
     */
    fun restore(state: Bundle?) {
        restored = state
    }
}
