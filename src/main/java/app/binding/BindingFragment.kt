/*
 * Base fragment that builds its view binding once per view. createView reuses a binding that is
 * still set and otherwise calls createBinding, and destroyView clears it before the base class
 * tears the view down.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.fragment.BaseFragment

abstract class BindingFragment<B : ViewBinding> : BaseFragment() {

    abstract fun createBinding(): B

    var bindingOrNull: B? = null

    /** Set from createView until destroyView. */
    var binding: B
        get() = bindingOrNull!!
        set(value) { bindingOrNull = value }

    final override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // A binding still held from an earlier createView is returned as it is, without calling
        // createBinding again.
        if (bindingOrNull == null) {
            binding = createBinding()
        }
        return requireNotNull(binding).root
    }

    override fun destroyView() {
        bindingOrNull = null
        super.destroyView()
    }
}
