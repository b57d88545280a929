/*
 * A Runnable posted onto the next button that plays its rest animation; both type values make the
 * same call.
 */
package app.callbacks2

import com.image.compress.and.convert.ui.LanguageActivity

class LanguageViewRefresher(val activity: LanguageActivity, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                activity.binding.btnNext.animateToRest()
            }
            else -> {
                activity.binding.btnNext.animateToRest()
            }
        }
    }
}
