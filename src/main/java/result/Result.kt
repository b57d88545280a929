package result

import android.content.Intent

/** The result of an activity: its code and data. */
class ActivityResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)

/** Gets a result. */
interface ResultCallback {
    /**
     * Takes Any?, so implementations must handle a null result.
     */
    fun onResult(result: Any?)
}
