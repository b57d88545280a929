package app.view;

/**
 * Common base of the overlay classes in app.overlay.
 */
public class OverlayBase {
}
