package view;

/** Whether window insets have been consumed. */
public interface InsetsState {
    /**
     * Consumed insets are not passed on to further views.
     */
    boolean isConsumed();
}
