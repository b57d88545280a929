package loader;

import menu.ActionBarMenu;

/** Told when a menu closes or opens. */
public interface MenuPresenter {
    void prepareMenu(ActionBarMenu menu, boolean closeAll);

    boolean onOpenMenu(ActionBarMenu menu);
}
