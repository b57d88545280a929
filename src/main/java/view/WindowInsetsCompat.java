package view;

/** Window insets: their state and the top system window inset. */
public class WindowInsetsCompat {
    public final InsetsState impl;
    private final int top;

    /**
     * Neither value is checked: impl may be null and top any int.
     */
    public WindowInsetsCompat(InsetsState impl, int top) {
        this.impl = impl;
        this.top = top;
    }

    public int getSystemWindowInsetTop() {
        return top;
    }
}
