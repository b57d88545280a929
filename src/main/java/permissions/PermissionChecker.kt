package permissions

import android.content.Context
import androidx.core.content.ContextCompat

/** Whether a permission is granted (0) or not. */
object PermissionChecker {
    /**
     * Returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1); app ops are not checked.
     */
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
