package activity.result.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * An [ActivityResultContract] that allows you to start another Activity for a result.
 *
 * This is an identity operation, where the input [Intent] is returned as-is.
 */
class StartActivityForResult: ActivityResultContract<Intent, ActivityResult>() {
    /**
     * The caller's Intent is launched exactly as given.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        // The input is returned unchanged, so every extra and flag the caller set is launched.
        return input
    }

    /**
     * The intent and result code are wrapped unparsed.
     */
    override fun parseResult(intent: Intent?, resultCode: Int): ActivityResult {
        // A null intent stays null here. Callers check the result code and the data themselves.
        return ActivityResult(resultCode, intent)
    }
}
