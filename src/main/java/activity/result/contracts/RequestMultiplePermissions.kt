package activity.result.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import activity.result.SynchronousResult
import androidx.core.content.ContextCompat

/**
 * Contract that creates an Activity with the `ACTION_REQUEST_PERMISSIONS` action to request one or
 * more permissions and returns a [Map] of permissions to their grant results.
 */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    /**
     * The context is not needed, since the intent carries only the permission names.
     */
    override fun createIntent(context: Context, input: Array<String>): Intent =
            createIntent(input)

    /**
     * Null means the request has to launch; a non-null answer skips the launch.
     */
    override fun getSynchronousResult(
            context: Context,
            input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? = if (input.isEmpty()) {
        // No permissions were asked for, so it answers at once with an empty map and launches
        // nothing.
        SynchronousResult(emptyMap())
    } else {
        // See if we already have all of the permissions to potentially return
        // a synchronous result
        if (input.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            // Duplicate permission names collapse into one key.
            val result = input.associateBy({ it }, { true })
            SynchronousResult(result)
        } else {
            // We can't synchronously return a result, so return null to indicate
            // that we'll launch an Activity for the result
            null
        }
    }

    /**
     * A non-OK result, a null intent or a missing extra each give an empty map rather than an
     * error.
     */
    override fun parseResult(intent: Intent?, resultCode: Int): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) {
            return emptyMap()
        }

        if (intent == null) {
            return emptyMap()
        }

        // Either extra may be absent, so both are read as nullable and checked together below.
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)

        if (grantResults == null || permissions == null) {
            return emptyMap()
        }

        // There is one boolean per grant code, in the order of the codes, for pairing by position
        // with the names.
        val size = grantResults.size
        val resultList = ArrayList<Boolean>(size)
        for (r in grantResults) {
            resultList.add(r == PackageManager.PERMISSION_GRANTED)
        }

        // Nulls are removed from the names before pairing by position, and zip stops at the
        // shorter list. For example, 3 names and 2 results give 2 entries.
        return permissions.filterNotNull().zip(resultList).toMap()
    }

    companion object {
        /**
         * The intent built by createIntent and the one read back by parseResult must use these
         * same strings.
         */
        const val ACTION_REQUEST_PERMISSIONS =
                "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"

        const val EXTRA_PERMISSIONS =
                "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS =
                "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

        /**
         * The permissions travel as a String array under EXTRA_PERMISSIONS.
         */
        internal fun createIntent(input: Array<String>): Intent =
                Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input)
    }
}
