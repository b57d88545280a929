/*
 * Runs deferred view work for a rating dialog by type code: 0 sizes the animation, 1 hides the
 * secondary button, and other codes hide the main button.
 */
package dialogs

import app.executor.setVisible

class DialogTask(
    private val dialog: RateDialog,
    private val type: Int
) : Runnable {

    override fun run() {

        when (type) {

            0 -> {
                with(dialog) {
                    if (isShowing) {

                        binding!!.animation.apply {

                            val params = layoutParams.apply {
                                // The animation gets 70% of the layout width, so a 500 px layout
                                // gives 350 px.
                                width = (binding!!.layout.width * 0.7).toInt()
                            }

                            layoutParams = params
                        }
                    }
                }
            }

            1 -> dialog.binding?.secondaryButton?.setVisible(false)

            else -> dialog.binding?.button?.setVisible(false)
        }
    }
}
