package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in (Mobile Ads SDK internals, shipped name): the ad overlay's close frame and its button (a). */
public class zzt extends FrameLayout {
    public final View a;

    public zzt(Context context) {
        super(context);
        a = new View(context);
        addView(a);
    }
}
