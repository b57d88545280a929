/*
 * Back callback with two modes chosen by its constructor. For an activity it starts enabled and
 * hands Back to the activity's onCreateContent; for a FragmentManager it starts disabled and pops
 * that manager's back stack at once.
 */
package app.binding

import androidx.activity.OnBackPressedCallback
import app.callbacks.CancelableCallback
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.FunctionReferenceImpl
import java.util.concurrent.CopyOnWriteArrayList

class CallbackRegistry(enabled: Boolean) : OnBackPressedCallback(enabled) {
    /**
     * Copy-on-write list, so the forEach in BindingActivity.onDestroy walks a snapshot even if
     * callbacks are added or removed meanwhile.
     */
    val listeners = CopyOnWriteArrayList<CancelableCallback>()
    /**
     * 0 means reference is a BindingActivity and any other value means a FragmentManager; the cast
     * in handleOnBackPressed depends on this pairing.
     */
    var kind = 0
    var reference: Any? = null
    var callbackReference: FunctionReferenceImpl? = null

    constructor(fragment: FragmentManager) : this(false) {
        this.kind = 1
        reference = fragment
    }

    constructor(activity: BindingActivity<*>) : this(true) {
        this.kind = 0
        reference = activity
    }

    /** Back reaches the activity's back logic (kind 0) or pops the fragment back stack (kind 1). */
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> (reference as BindingActivity<*>).onCreateContent()
            else -> (reference as FragmentManager).popBackStackImmediate()
        }
    }
}
