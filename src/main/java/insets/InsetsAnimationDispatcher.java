package insets;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

/** Dispatches window insets animations to views: the bounds each view's latest animation started with. */
public final class InsetsAnimationDispatcher {
    /**
     * Weak keys: an entry goes away once its view is garbage-collected.
     */
    public static final Map<View, geometry.Bounds> started = new WeakHashMap<>();

    private InsetsAnimationDispatcher() {}

    public static void dispatchStart(View view, geometry.Bounds bounds) {
        // A later start for the same view replaces the earlier bounds.
        started.put(view, bounds);
    }
}
