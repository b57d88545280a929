package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A Fragment whose view comes from [createView] and is released in [destroyView]. */
abstract class BaseFragment : Fragment() {

    /**
     * Called from onCreateView for every new view. The saved state isn't passed in.
     */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun destroyView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container)

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, each time the view is destroyed and not only when the fragment is.
        destroyView()
    }
}
