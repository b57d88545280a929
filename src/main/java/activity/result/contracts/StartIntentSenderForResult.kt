package activity.result.contracts

import android.content.Context
import android.content.Intent
import f.b_2
import f.l_2

class StartIntentSenderForResult : ActivityResultContract<l_2, b_2>() {
    /**
     * The request is put in unchanged. Unlike RequestSingleContract, no options bundle is moved
     * out.
     */
    override fun createIntent(context: Context, input: l_2): Intent =
        Intent(StartIntentSenderForResultCompanion.ACTION_INTENT_SENDER_REQUEST)
                .putExtra(StartIntentSenderForResultCompanion.EXTRA_INTENT_SENDER_REQUEST, input)

    override fun parseResult(intent: Intent?, resultCode: Int): b_2 {
        return b_2(intent, resultCode)
    }

}
