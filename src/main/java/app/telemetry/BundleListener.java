/*
 * Callback contract receiving a Bundle of parameters; ReportHelper implements it with an empty
 * body.
 */
package app.telemetry;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(Bundle parameters);
}
