/*
 * Inflates the onboarding screen and builds ActivityOnboardingBinding from its root. It looks up a
 * card, three text views and a ViewPager2 in that order, and each lookup runs only if the one
 * before succeeded. If all are present, it returns the binding. Otherwise control falls through
 * the nested ifs, and the id recorded last names the missing view in a NullPointerException.
 * INSTANCE is the shared stateless function used for inflation.
 */
package app.callbacks2

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.image.compress.and.convert.databinding.ActivityOnboardingBinding
import app.views.ViewFinder
import com.google.android.material.card.MaterialCardView

class OnboardingBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<LayoutInflater, ActivityOnboardingBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityOnboardingBinding {
        // Inflated without a parent and not attached; the returned binding carries the root.
        val view = inflater.inflate(2131492900, null, false)
        var id = 2131296390
        val card = ViewFinder.findChildViewById(view, id) as MaterialCardView?
        if (card != null) {
            id = 2131296961
            val text1 = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
            if (text1 != null) {
                id = 2131296994
                val text2 = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                if (text2 != null) {
                    id = 2131296999
                    val text3 = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
                    if (text3 != null) {
                        id = 2131297020
                        val pager = ViewFinder.findChildViewById(view, id) as ViewPager2?
                        if (pager != null) {
                            // The root must be a ConstraintLayout or the cast throws. The argument
                            // order must match the binding constructor.
                            return ActivityOnboardingBinding(view as ConstraintLayout, card, text1, text2, text3, pager)
                        }
                    }
                }
            }
        }
        // Reached on any failed check. id then holds the last id tried, which is the missing one.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField
        val INSTANCE = OnboardingBindingInflater(1, ActivityOnboardingBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/image/compress/and/convert/databinding/ActivityOnboardingBinding;", 0)
    }
}
