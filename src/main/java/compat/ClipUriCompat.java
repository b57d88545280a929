package compat;

import android.content.ClipDescription;
import android.net.Uri;

/** ClipUri for releases before API 25, with the kind of holder it was made for. */
public final class ClipUriCompat extends clip.ClipUri {
    public final int kind;

    public ClipUriCompat(Uri uri, ClipDescription description, Uri linkUri, int kind) {
        super(uri, description, linkUri);
        // kind is kept here only; it is not passed to the superclass.
        this.kind = kind;
    }
}
