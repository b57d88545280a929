package insets;

/** A window insets animation. */
public final class InsetsAnimation {}
