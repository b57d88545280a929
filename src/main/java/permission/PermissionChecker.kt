package permission

import android.content.Context

/** Permission checks (androidx PermissionChecker): whether this app holds [permission]. */
object PermissionChecker {
    /**
     * Unlike ContextCompat, this also reports a denial by app ops.
     */
    fun checkPermission(context: Context, permission: String): Int =
        androidx.core.content.PermissionChecker.checkSelfPermission(context, permission)
}
