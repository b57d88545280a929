package app.activity

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * Installs the AppCompat delegate of [activity] once its context is ready (in ComponentActivity's
 * onCreate): the view factory, then the delegate's onCreate with the state that
 * [app.state.CompatStateProvider] saved under "androidx:appcompat".
 */
class ContextReadyListener(private val activity: CompatActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        val delegate = activity.delegate
        // The view factory must be in place before onCreate inflates anything, so AppCompat
        // widgets replace the plain ones.
        delegate.installViewFactory()
        // The restored state is null on a fresh start.
        delegate.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
    }
}
