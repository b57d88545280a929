package app.binding

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The base of the app's dialogs: an AppCompat dialog with a lifecycle for its coroutines, created
 * with the dialog, started while it shows and destroyed when it stops (a dialog shown again gets a
 * new one).
 */
open class AppDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId), LifecycleOwner {
    private var registry: LifecycleRegistry? = null

    /**
     * A new registry is made on first use, and again after onStop cleared it, because a destroyed
     * registry cannot move back to CREATED.
     */
    override fun getLifecycle(): Lifecycle = registry ?: LifecycleRegistry(this).also { registry = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Dropped after DESTROYED so that the next show starts from a new registry.
        registry = null
        super.onStop()
    }
}
