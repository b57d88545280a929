/*
 * Maps a typed input to a launch Intent and a returned Intent plus result code to typed output;
 * synchronous results default to null.
 */
package activity.result.contracts

import android.content.Context
import android.content.Intent
import activity.result.SynchronousResult

abstract class ActivityResultContract<in I, out O> {

    abstract fun createIntent(context: Context, input: I): Intent

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    abstract fun parseResult(intent: Intent?, resultCode: Int): O
}
