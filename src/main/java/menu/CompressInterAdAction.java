package menu;

/** A menu of the action bar (appcompat's MenuBuilder). */
public class CompressInterAdAction extends androidx.appcompat.view.menu.MenuBuilder {
    public CompressInterAdAction(android.content.Context context) {
        super(context);
    }
}
