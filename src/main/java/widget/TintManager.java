package widget;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.ThemeUtils;

/**
 * Theme check for the tinted widgets: they need an AppCompat theme.
 */
public final class TintManager {
    /**
     * No instances; only the static check is used.
     */
    private TintManager() {
    }

    public static void checkTheme(Context context, View view) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
