package app.platform

import android.content.Context

/** Describes the device or the app's install for the user agent, from [Context]. */
interface DeviceTypeProvider {
    /**
     * extract calls this only with a non-null context; a null one throws first.
     */
    fun describe(context: Context): String

    /** [describe] for a context that a container handed out. */
    fun extract(context: Context?): String = describe(context!!)
}
