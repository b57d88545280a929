package app.ads

import androidx.appcompat.view.menu.MenuBuilder

/** Told before a menu shows. */
interface PreparedMenuListener {
    /**
     * Called before the menu shows, so changes made here appear in it.
     */
    fun onPrepareMenu(menu: MenuBuilder)
}
