/*
 * Runs one SettingActivity action by kind: 0, 1 and any unlisted kind submit groups one, two and
 * three to their adapters; 2 builds the content; 3 finishes.
 */
package app.callbacks2

import com.image.compress.and.convert.ui.SettingActivity

class SettingCallback(
    private val activity: SettingActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Throws if the adapter has not been set yet.
                activity.adapter1!!.submitList(activity.group1Items as List<Any>)
            }
            1 -> {
                activity.adapter2!!.submitList(activity.group2Items as List<Any>)
            }
            2 -> {
                activity.onCreateContent()
            }
            3 -> {
                activity.finish()
            }
            else -> {
                activity.adapter3!!.submitList(activity.group3Items as List<Any>)
            }
        }
    }
}
