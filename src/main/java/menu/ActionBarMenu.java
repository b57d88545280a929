package menu;

/** A menu of the action bar (appcompat's MenuBuilder). */
public class ActionBarMenu extends androidx.appcompat.view.menu.MenuBuilder {
    public ActionBarMenu(android.content.Context context) {
        // MenuBuilder needs only a Context; nothing more is set up here.
        super(context);
    }
}
