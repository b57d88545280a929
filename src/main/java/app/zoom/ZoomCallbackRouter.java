/*
 * Single-argument Kotlin function that dispatches on a mode set at construction and always returns
 * Unit. Mode 0 takes a Throwable it does not inspect and cancels the stored Cancellable. Mode 1
 * also ignores its Throwable and stops the stored fling if it is running. Other modes split a
 * packed value into two ints and pass the resulting offset to an OffsetCallback.
 */
package app.zoom;

import android.widget.OverScroller;

import com.bumptech.glide.SharedHelpers;
import com.github.panpf.zoomimage.ZoomImageView;

import kotlin.Unit;

import geometry.OffsetUtils;
import geometry.PackedValue;
import geometry.PackedValueCompanion;

import offsets.OffsetCallback;

import animation.AnimationEndAction;

import kotlin.jvm.functions.Function1;

public final class ZoomCallbackRouter implements Function1 {
    public final int mode;
    public final Object target;

    public ZoomCallbackRouter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                Throwable cause = (Throwable) obj;
                ((Cancellable) obj2).cancel();
                return unit;
            }
            case 1: {
                Throwable cause = (Throwable) obj;
                FlingState flingState = (FlingState) obj2;
                // The flag is cleared before the cleanup, so a second call finds it false and does
                // not remove the runnable, finish the scroller or resume the continuation again.
                if (flingState.running) {
                    flingState.running = false;
                    ((ZoomImageView) flingState.view).removeCallbacks((AnimationEndAction) flingState.runnable);
                    ((OverScroller) flingState.scroller).forceFinished(true);
                    ((ResumeCallback) flingState.onCancel).invoke();
                }
                return unit;
            }
            default: {
                // For example, packed 0x0000000500000003 splits into 5 and 3; because the low half
                // is masked before the cast, a low half of 0xFFFFFFFF becomes -1.
                long packed = ((PackedValue) obj).packed;
                OffsetCallback callback = (OffsetCallback) obj2;
                PackedValueCompanion companion = PackedValue.Companion;
                // The high 32 bits and the low 32 bits of the packed value are passed to SharedHelpers.packOffset as
                // two separate ints.
                long offset = SharedHelpers.packOffset((int) (packed >> 32), (int) (packed & 0xffffffffL));
                callback.invoke(new OffsetUtils(offset));
                return unit;
            }
        }
    }
}
