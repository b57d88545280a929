/*
 * Builds, on demand, a text description of a zoom gesture's end: the velocity, whether a long
 * press, double tap or one-finger scale ran, the double-tap press point, the two-finger centroid
 * and which of one-finger scale, two-finger scale and drag are supported. Every value is captured
 * in a final field at construction. The string is not stored: it is concatenated anew each time
 * invoke is called. Callers therefore pay for formatting only when they ask for the text.
 */
package app.zoom;

import com.bumptech.glide.SharedHelpers;

import geometry.OffsetUtils;

import kotlin.jvm.functions.Function0;

public final class EndLogMessage implements Function0 {
    public final OffsetUtils velocity;
    public final boolean longPressExecuted;
    public final boolean doubleTapExecuted;
    /**
     * This point and twoFingerScaleCentroid are concatenated directly, so a null one prints as the
     * text null.
     */
    public final OffsetUtils doubleTapPressPoint;
    public final boolean oneFingerScaleExecuted;
    public final OffsetUtils twoFingerScaleCentroid;
    public final boolean supportOneFingerScale;
    public final boolean supportTwoFingerScale;
    public final boolean supportDrag;

    public EndLogMessage(OffsetUtils velocity, boolean longPressExecuted, boolean doubleTapExecuted, OffsetUtils doubleTapPressPoint, boolean oneFingerScaleExecuted, OffsetUtils twoFingerScaleCentroid, boolean supportOneFingerScale, boolean supportTwoFingerScale, boolean supportDrag) {
        this.velocity = velocity;
        this.longPressExecuted = longPressExecuted;
        this.doubleTapExecuted = doubleTapExecuted;
        this.doubleTapPressPoint = doubleTapPressPoint;
        this.oneFingerScaleExecuted = oneFingerScaleExecuted;
        this.twoFingerScaleCentroid = twoFingerScaleCentroid;
        this.supportOneFingerScale = supportOneFingerScale;
        this.supportTwoFingerScale = supportTwoFingerScale;
        this.supportDrag = supportDrag;
    }

    @Override
    public final Object invoke() {
        // Velocity is printed from its packed long through SharedHelpers.sizeToString, while the other offsets use
        // their own toString.
        return "ZoomableEngine. onEnd. velocity=" + SharedHelpers.sizeToString(this.velocity.packed) + ", longPressExecuted=" + this.longPressExecuted
                + ", doubleTapExecuted=" + this.doubleTapExecuted + ", doubleTapPressPoint=" + this.doubleTapPressPoint + ", oneFingerScaleExecuted=" + this.oneFingerScaleExecuted
                + ", twoFingerScaleCentroid=" + this.twoFingerScaleCentroid + ", supportOneFingerScale=" + this.supportOneFingerScale + ", supportTwoFingerScale=" + this.supportTwoFingerScale
                + ", supportDrag=" + this.supportDrag;
    }
}
