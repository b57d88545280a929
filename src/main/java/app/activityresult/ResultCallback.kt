package app.activityresult

import androidx.activity.result.ActivityResultCallback

/** An activity-result callback that takes the result as [onResult]. */
interface ResultCallback : ActivityResultCallback<Any> {
    fun onResult(result: Any)

    /**
     * This default bridge lets implementers write only onResult.
     */
    override fun onActivityResult(result: Any) = onResult(result)
}
