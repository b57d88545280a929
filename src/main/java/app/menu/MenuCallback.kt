package app.menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** Menu events of an action menu view. */
interface MenuCallback {
    /**
     * Returns true when the selection of [item] was handled.
     */
    fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean

    fun onPrepareMenu(menu: MenuBuilder)
}
