/*
 * Media-scan completion listener that ignores the path and URI it receives, for callers that must
 * pass a listener but need no result.
 */
package app.creation;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
    }
}
