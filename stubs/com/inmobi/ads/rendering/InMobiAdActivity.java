package com.inmobi.ads.rendering;

import android.app.Activity;

/** Stand-in (InMobi SDK): the full-screen ad activity; a back press closes it. */
public class InMobiAdActivity extends Activity {
    public static void a(InMobiAdActivity activity) {
        activity.finish();
    }
}
