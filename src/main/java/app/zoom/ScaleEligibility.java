/*
 * Two-argument predicate that takes a Boolean scaling flag and an Integer pointer count and
 * decides whether a gesture qualifies. It combines GestureSettings checks with the pan offset of a
 * ZoomState.
 */
package app.zoom;

import gesture.GestureSettings;

import kotlin.jvm.functions.Function2;

import geometry.OffsetUtils;

public final class ScaleEligibility implements Function2 {
    public final GestureSettings settings;
    public final ZoomState transform;

    public ScaleEligibility(GestureSettings gestureSettings, ZoomState zoomState) {
        this.settings = gestureSettings;
        this.transform = zoomState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments arrive untyped; they must be a Boolean and an Integer, or the casts
        // throw.
        boolean scaling = (Boolean) obj;
        int pointerCount = (Integer) obj2;
        GestureSettings settings = this.settings;
        // isEnabled(1) and isEnabled(4) do not depend on the arguments; only the two-finger check
        // uses pointerCount and scaling.
        boolean scaleByOneFinger = settings.isEnabled(1);
        boolean scaleByTwoFinger = settings.check(pointerCount, scaling);
        boolean drag = settings.isEnabled(4);
        OffsetUtils pan = this.transform.pan;
        // True when one-finger or two-finger scaling passes, or when drag is on and a pan offset
        // is present.
        return scaleByOneFinger || scaleByTwoFinger || drag && pan != null;
    }
}
