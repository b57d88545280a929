package view;

import android.view.View;

/** Applies window insets to a view. */
public interface OnApplyWindowInsetsListener {
    /**
     * Returns the insets that remain after this view has applied its share.
     */
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
