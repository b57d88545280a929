/*
 * Callback contract for logging a named event with a Bundle of parameters.
 */
package app.telemetry;

import android.os.Bundle;

public interface ParamEventListener {
    void logEvent(String name, Bundle parameters);
}
