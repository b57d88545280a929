/*
 * Builds, on demand, a text snapshot of a zoom gesture in progress: the pointer count, whether a
 * long press ran, the double-tap press point and which of one-finger scale, two-finger scale and
 * drag are supported. The values are fixed at construction, and the concatenation only runs when
 * invoke is called.
 */
package app.zoom;

import geometry.OffsetUtils;

import kotlin.jvm.functions.Function0;

public final class GestureLogMessage implements Function0 {
    public final boolean longPressExecuted;
    public final int pointCount;
    public final OffsetUtils doubleTapPressPoint;
    public final boolean supportOneFingerScale;
    public final boolean supportTwoFingerScale;
    public final boolean supportDrag;

    public GestureLogMessage(boolean longPressExecuted, int pointCount, OffsetUtils doubleTapPressPoint, boolean supportOneFingerScale, boolean supportTwoFingerScale, boolean supportDrag) {
        this.longPressExecuted = longPressExecuted;
        this.pointCount = pointCount;
        this.doubleTapPressPoint = doubleTapPressPoint;
        this.supportOneFingerScale = supportOneFingerScale;
        this.supportTwoFingerScale = supportTwoFingerScale;
        this.supportDrag = supportDrag;
    }

    @Override
    public final Object invoke() {
        // A null doubleTapPressPoint is written as the text null by string concatenation.
        return "ZoomableEngine. onGesture. longPressExecuted=" + this.longPressExecuted + ", pointCount=" + this.pointCount + ", doubleTapPressPoint=" + this.doubleTapPressPoint
                + ", supportOneFingerScale=" + this.supportOneFingerScale + ", supportTwoFingerScale=" + this.supportTwoFingerScale + ", supportDrag=" + this.supportDrag;
    }
}
