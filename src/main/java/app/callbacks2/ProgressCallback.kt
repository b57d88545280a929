/*
 * Routes a value to a ProgressActivity by kind: 0 stores it as the native ad, 1 forwards it as a
 * nullable state, and any other kind shows it as a Task result.
 */
package app.callbacks2

import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.model.Task
import com.image.compress.and.convert.ui.ProgressActivity

class ProgressCallback(
    private val activity: ProgressActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                activity.nativeAd = value as NativeAd?
            }
            1 -> {
                ProgressActivity.onStateChanged(activity, value as Int?)
            }
            2 -> {
                // Non-null cast, so a null or non-Task value throws.
                val task = value as Task
                activity.showResult(task)
            }
            else -> {
                val task = value as Task
                activity.showResult(task)
            }
        }
    }
}
