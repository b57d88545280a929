package compat

import android.os.Build

/** Which media permissions the platform has. */
object MediaAccess {
    /** READ_MEDIA_VISUAL_USER_SELECTED, from Android 14. */
    fun supportsPartialMediaAccess() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    /** READ_MEDIA_IMAGES, from Android 13. */
    fun supportsMediaPermissions() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
