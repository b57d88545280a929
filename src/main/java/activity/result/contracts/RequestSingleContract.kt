package activity.result.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import activity.result.SynchronousResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat

/**
 * Contract that, for kind 0, creates an Activity with the `ACTION_REQUEST_PERMISSIONS` action to
 * request a single permission, and for any other kind launches an intent sender request.
 */
class RequestSingleContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {

    /**
     * For kind 0 the input must be a String. For any other kind it must be an IntentSenderRequest.
     * Otherwise the cast throws ClassCastException.
     */
    override fun createIntent(context: Context, input: Any?): Intent = when(kind){
        0 -> RequestMultiplePermissions.createIntent(arrayOf(input as String))
        else -> {
            var request = input as IntentSenderRequest
            val intent = Intent(StartIntentSenderForResultCompanion.ACTION_INTENT_SENDER_REQUEST)
            val fillInIntent = request.fillInIntent
            if (fillInIntent != null) {
                // Move the activity options from the fill-in intent to the launch intent
                val options = fillInIntent.getBundleExtra(StartIntentSenderForResultCompanion.EXTRA_ACTIVITY_OPTIONS_BUNDLE)
                if (options != null) {
                    intent.putExtra(StartIntentSenderForResultCompanion.EXTRA_ACTIVITY_OPTIONS_BUNDLE, options)
                    fillInIntent.removeExtra(StartIntentSenderForResultCompanion.EXTRA_ACTIVITY_OPTIONS_BUNDLE)
                    // When this flag is set, the request is rebuilt from its intent sender and
                    // flags, without its fill-in intent.
                    if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                        request = IntentSenderRequest.Builder(request.intentSender).setFlags(request.flagsValues, request.flagsMask).build()
                    }
                }
            }
            // The request is attached after the options were moved, so it carries the fill-in
            // intent without that bundle.
            intent.putExtra(StartIntentSenderForResultCompanion.EXTRA_INTENT_SENDER_REQUEST, request)
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                intent.toString()
            }
            intent
        }
    }

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? = when(kind){
        0 -> {
            // An already granted permission answers true at once. Null means the request must be
            // launched.
            if (ContextCompat.checkSelfPermission(context, input as String) == PackageManager.PERMISSION_GRANTED)
                SynchronousResult(true)
            else null
        }
        else -> super.getSynchronousResult(context, input)
    }

    override fun parseResult(intent: Intent?, resultCode: Int): Any? = when(kind){
        0 -> {
            // This is true only for RESULT_OK with an intent whose grant results include at least
            // one GRANTED. A missing extra gives false.
            val result = intent != null && resultCode == Activity.RESULT_OK &&
                    intent.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
                            ?.any { it == PackageManager.PERMISSION_GRANTED }
                            ?: false
            result
        }
        else -> ActivityResult(resultCode, intent)
    }
}
