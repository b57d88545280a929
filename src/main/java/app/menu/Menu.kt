package app.menu

import android.view.MenuItem

/** The menu of an action menu view (appcompat's MenuBuilder). */
typealias Menu = androidx.appcompat.view.menu.MenuBuilder

/** Menu events of an action menu view. */
interface MenuCallback {
    fun onMenuItemSelected(menu: Menu, item: MenuItem): Boolean

    fun onPrepareMenu(menu: Menu)
}
