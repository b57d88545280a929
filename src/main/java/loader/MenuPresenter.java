package loader;

import menu.ActionBarMenu;

/** Told when a menu closes or opens. */
public interface MenuPresenter {
    /**
     * allMenusAreClosing is true when the whole menu closes, not just one submenu.
     */
    void onCloseMenu(ActionBarMenu menu, boolean allMenusAreClosing);

    boolean onOpenMenu(ActionBarMenu menu);
}
