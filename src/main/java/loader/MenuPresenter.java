package loader;

import menu.CompressInterAdAction;

/** Told when a menu closes or opens. */
public interface MenuPresenter {
    void prepareMenu(CompressInterAdAction menu, boolean closeAll);

    boolean onOpenMenu(CompressInterAdAction menu);
}
