package ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.compat.UiHelpers

/** The app's view helpers under the names the dialogs use (see app.compat.UiHelpers). */
fun View.setOnClickAction(action: () -> Any?) = UiHelpers.setOnClickAction(this, action)

fun View.setImmersiveMode() = UiHelpers.setImmersiveMode(this)

/**
 * The helper takes recycle before after, the reverse of this extension's order.
 */
fun RecyclerView.runLayoutAnimation(after: () -> Any?, recycle: Boolean) =
    UiHelpers.runWithLayoutAnimation(this, recycle, after)

/**
 * Rounding follows UiHelpers.dpToPx.
 */
val Int.dpToPx: Int get() = UiHelpers.dpToPx(this)
