package g

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/* androidx's activity result contracts, with results of type Any as the screens take them. */

/** Several permissions at once; the result maps each to whether it was granted. */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Any>() {
    /**
     * Delegates to androidx's contract; only the result type is widened to Any.
     */
    private val request = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>) = request.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any = request.parseResult(resultCode, intent)

    /**
     * A non-null result skips the launch, for example when every permission is already granted;
     * here it is only rewrapped as Any.
     */
    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Any>? =
        request.getSynchronousResult(context, input)?.let { SynchronousResult(it.value) }
}

/** An IntentSender (such as a delete request) started for its result, an [ActivityResult]. */
class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, Any>() {
    private val request = ActivityResultContracts.StartIntentSenderForResult()

    override fun createIntent(context: Context, input: IntentSenderRequest) = request.createIntent(context, input)

    /**
     * No getSynchronousResult override, so the sender is always launched.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any = request.parseResult(resultCode, intent)
}

/** An activity started for its result; the result is an [ActivityResult]. */
class StartActivityForResult : ActivityResultContract<Intent, Any>() {
    /**
     * The given intent is launched as it is.
     */
    override fun createIntent(context: Context, input: Intent) = input

    /**
     * The result code and data are passed on unchanged, whether the result is OK or cancelled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any = ActivityResult(resultCode, intent)
}

/** Permission requests by [mode]; 0: one permission, the result tells whether it was granted. */
class RequestPermission(val mode: Int) : ActivityResultContract<String, Any>() {
    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String) = request.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any = request.parseResult(resultCode, intent)

    /**
     * An already granted permission returns true at once, without launching the request.
     */
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Any>? =
        request.getSynchronousResult(context, input)?.let { SynchronousResult(it.value) }
}
