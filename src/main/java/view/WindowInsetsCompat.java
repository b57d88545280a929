package view;

/** Window insets: their state (a) and the top inset (d()). */
public class WindowInsetsCompat {
    public final InsetsState a;
    private final int top;

    public WindowInsetsCompat(InsetsState a, int top) {
        this.a = a;
        this.top = top;
    }

    public int d() {
        return top;
    }
}
