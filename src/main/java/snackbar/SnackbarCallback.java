package snackbar;

/** A snackbar's margins above the system bars, and what happens when it hides. */
public abstract class SnackbarCallback {
    /**
     * Extra insets that updateMargins adds on top of the snackbar's margins.
     */
    public int extraBottomInset;
    public int extraLeftInset;
    public int extraRightInset;

    public abstract void updateMargins();

    public abstract void onHidden(int reason);
}
