/*
 * Runnable for ConvertActivity: index 0 returns the next button to its resting state, and any
 * other index dismisses and clears the progress dialog and then finishes the activity.
 */
package app.callbacks2

import com.image.compress.and.convert.ui.ConvertActivity

class ConvertActivityRunnable(private val arg: ConvertActivity, private val index: Int) : Runnable {
    override fun run() {
        when(index){
            0->{
                arg.binding.btnNext.animateToRest()
            }

            else -> {
                arg.progressDialog?.dismiss()
                arg.progressDialog = null

                arg.finish()
            }
        }
    }
}
