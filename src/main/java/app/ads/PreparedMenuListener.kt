package app.ads

import app.menu.Menu

/** Told before a menu shows. */
interface PreparedMenuListener {
    fun onPrepareMenu(menu: Menu)
}
