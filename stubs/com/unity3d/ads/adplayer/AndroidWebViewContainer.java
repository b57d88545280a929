package com.unity3d.ads.adplayer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in (Unity Ads): the container of the ad web view; it leaves touches to the web view. */
public class AndroidWebViewContainer extends FrameLayout {
    public AndroidWebViewContainer(Context context) {
        super(context);
    }

    public static boolean a(AndroidWebViewContainer container, View view, MotionEvent event) {
        return false;
    }
}
