package clip;

import android.content.ClipDescription;
import android.net.Uri;

/** Content a keyboard commits: its uri, description and link. */
public class ClipUri {
    public final Uri uri;
    public final ClipDescription description;
    /**
     * All fields are final and set only by the constructor.
     */
    public final Uri linkUri;

    public ClipUri(Uri uri, ClipDescription description, Uri linkUri) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
