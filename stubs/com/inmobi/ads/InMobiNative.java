package com.inmobi.ads;

/** Stand-in (InMobi SDK): a native ad. */
public class InMobiNative {
    /** The ad's main view at this width; the stand-in serves no ad, so there is none. */
    public android.view.View getPrimaryViewOfWidth(android.content.Context context, android.view.View convertView, android.view.ViewGroup parent, int width) {
        return null;
    }
}
