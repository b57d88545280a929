/*
 * Wraps an IntentSenderRequest in an Intent under the shared intent sender action and extra key,
 * and returns the result code and data Intent unchanged as an ActivityResult.
 */
package activity.result.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    override fun createIntent(context: Context, input: IntentSenderRequest): Intent =
        Intent(StartIntentSenderForResultCompanion.ACTION_INTENT_SENDER_REQUEST)
                .putExtra(StartIntentSenderForResultCompanion.EXTRA_INTENT_SENDER_REQUEST, input)

    override fun parseResult(intent: Intent?, resultCode: Int): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

}
