/*
 * Sends a rating with the typed feedback, reading the input on the calling thread and sending it
 * on the IO dispatcher.
 */
package dialogs

import app.ads.manager.AdsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackSubmitter(
    private val dialog: RateDialog,
    private val rating: Int
) {

    suspend fun submit() {

        // Empty input is sent as "-".
        val string = dialog.binding!!.input.text.toString().ifEmpty { "-" }

        withContext(Dispatchers.IO) {

            sendFeedback(rating, AdsManager.core, dialog.activity, { dialog.dismiss() }, string)
        }
    }
}
