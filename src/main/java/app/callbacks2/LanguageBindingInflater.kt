/*
 * Inflates the language screen and builds ActivityLanguageBinding. It looks up the next button,
 * the list, the ad slot and the toolbar in that order, and each lookup runs only if the one before
 * succeeded. The ad slot and toolbar are nested layouts, each wrapped in its own binding. On the
 * first missing view, control falls through the nested ifs, and the id recorded last names that
 * view in a NullPointerException. INSTANCE is the shared stateless function used to inflate.
 */
package app.callbacks2

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ActivityLanguageBinding
import com.image.compress.and.convert.databinding.NativeAdLayoutBinding
import com.image.compress.and.convert.databinding.ToolbarBinding
import app.views.ViewFinder
import com.image.compress.and.convert.R
import com.image.compress.and.convert.common.ui.NextButton

class LanguageBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<LayoutInflater, ActivityLanguageBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityLanguageBinding {
        // Inflated without a parent and not attached; the returned binding carries the root.
        val view = inflater.inflate(2131492899, null, false)
        var id = 2131296390
        val button = ViewFinder.findChildViewById(view, id) as NextButton?
        if (button != null) {
            id = 2131296804
            val recyclerView = ViewFinder.findChildViewById(view, id) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.adSlot
                val sectionView = ViewFinder.findChildViewById(view, id) as View?
                if (sectionView != null) {
                    // The nested ad layout gets its own binding. LanguageAdCallback later reaches
                    // its root, shimmer and container through adSlot.
                    val advanceSection = NativeAdLayoutBinding.bind(sectionView)
                    id = 2131296926
                    val toolbarView = ViewFinder.findChildViewById(view, id) as View?
                    if (toolbarView != null) {
                        val toolbar = ToolbarBinding.bind(toolbarView)
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return ActivityLanguageBinding(view as ConstraintLayout, button, recyclerView, advanceSection, toolbar)
                    }
                }
            }
        }
        // Any failed check ends up here, and id still names the view that was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField
        val INSTANCE = LanguageBindingInflater(1, ActivityLanguageBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/image/compress/and/convert/databinding/ActivityLanguageBinding;", 0)
    }
}
