package platform

import android.os.Build

/** The platform's API level. */
object SdkVersion {
    /**
     * Typed Int? but read from SDK_INT, so it is never null.
     */
    val version: Int? = Build.VERSION.SDK_INT
}
