package com.facebook.ads;

/** Stand-in (Meta Audience Network): a native ad's media view; it stays blank. */
public class MediaView extends android.widget.FrameLayout {
    public MediaView(android.content.Context context) {
        super(context);
    }
}
