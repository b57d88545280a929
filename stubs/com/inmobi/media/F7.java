package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

/** Stand-in for an InMobi SDK touch handler of its ad views (no InMobi here): it takes no touch. */
public final class F7 {
    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
