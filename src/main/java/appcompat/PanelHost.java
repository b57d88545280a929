package appcompat;

import android.view.Window;

/** The window of an activity's action bar and its panels. */
public abstract class PanelHost {
    /**
     * The window whose panels closePanel acts on.
     */
    public Window window;

    public abstract void closePanel(menu.ActionBarMenu menu);
}
