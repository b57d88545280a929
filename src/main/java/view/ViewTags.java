package view;

import android.view.View;
import java.util.WeakHashMap;

/** Tags kept per view, without keeping the views alive. */
public final class ViewTags {
    /**
     * Weak keys: an entry goes once its view is collected. Not synchronized.
     */
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();

    private ViewTags() {}
}
