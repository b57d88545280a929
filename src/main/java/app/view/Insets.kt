package app.view

import android.view.View

/** Window insets of a view. */
interface WindowInsetsData {
    fun bottomInset(): Int

    fun leftInset(): Int

    fun rightInset(): Int
}

/** Applies window insets to a view. */
interface InsetsListener {
    /**
     * Returns the insets to pass on, which may differ from those given.
     */
    fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData
}

/** The system-bar controller of a view from API 30. */
class ViewControllerApi30(var view: View)
