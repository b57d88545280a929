/*
 * OverlayBase subclass that adds no members of its own.
 */
package app.overlay;

import app.view.OverlayBase;

public final class OverlayViewB extends OverlayBase {
}
