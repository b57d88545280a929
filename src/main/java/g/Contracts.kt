package g

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/* androidx's activity result contracts under the minified names the screens use. */

/** Several permissions at once; the result maps each to whether it was granted. */
class c_2 : ActivityResultContract<Array<String>, Any>() {
    private val request = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>) = request.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any = request.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Any>? =
        request.getSynchronousResult(context, input)?.let { SynchronousResult(it.value) }
}

/** An IntentSender (such as a delete request) started for its result, an [ActivityResult]. */
class h_2 : ActivityResultContract<IntentSenderRequest, Any>() {
    private val request = ActivityResultContracts.StartIntentSenderForResult()

    override fun createIntent(context: Context, input: IntentSenderRequest) = request.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any = request.parseResult(resultCode, intent)
}

/** An activity started for its result; the result is an [ActivityResult]. */
class f_2 : ActivityResultContract<Intent, Any>() {
    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?): Any = ActivityResult(resultCode, intent)
}

/** Permission requests by [mode]; 0: one permission, the result tells whether it was granted. */
class d_2(val mode: Int) : ActivityResultContract<String, Any>() {
    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String) = request.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any = request.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Any>? =
        request.getSynchronousResult(context, input)?.let { SynchronousResult(it.value) }
}
