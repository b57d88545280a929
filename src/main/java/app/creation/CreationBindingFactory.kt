/*
 * Inflates the creation screen layout and builds its view binding by looking up each required
 * child in turn, failing on the first one that is absent. The factory is itself a function from
 * LayoutInflater to ActivityCreationBinding, so the shared INFLATER instance can be passed
 * wherever such a function is expected. Lookups run in a fixed order and are nested, so each runs
 * only after the previous one succeeded. lookupId is updated before every lookup so the error path
 * can name the view that failed. The two included layouts are wrapped by their own bind calls
 * before being handed to the binding constructor.
 */
package app.creation

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ActivityCreationBinding
import com.image.compress.and.convert.databinding.EmptyViewBinding
import com.image.compress.and.convert.databinding.NativeAdLayoutBinding
import app.views.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.image.compress.and.convert.R

class CreationBindingFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (LayoutInflater) -> ActivityCreationBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityCreationBinding {
        // The layout is inflated with no parent and without attaching, so the caller must put the
        // returned root into its window itself.
        val inflate = layoutInflater.inflate(R.layout.activity_creation, null, false)

        // lookupId always holds the id currently being looked up, so the exception below
        // names the first view that is missing.
        var lookupId = R.id.animDelete
        var findViewById = ViewFinder.findChildView(inflate, R.id.animDelete) as LottieAnimationView?
        if (findViewById != null) {

            lookupId = R.id.animSelect
            var findViewById2 = ViewFinder.findChildView(inflate, R.id.animSelect) as LottieAnimationView?
            if (findViewById2 != null) {

                lookupId = R.id.ivBack
                var findViewById3 = ViewFinder.findChildView(inflate, R.id.ivBack) as AppCompatImageView?
                if (findViewById3 != null) {

                    lookupId = R.id.shimmerContainer
                    var findViewById4 = ViewFinder.findChildView(inflate, R.id.shimmerContainer)
                    if (findViewById4 != null) {
                        // The include is bound as soon as it is found, and the resulting child
                        // binding, not the raw view, is what the constructor receives.
                        var shimmerBinding: NativeAdLayoutBinding = NativeAdLayoutBinding.bind(findViewById4)

                        lookupId = R.id.progress
                        var findViewById5 =
                            ViewFinder.findChildView(inflate, R.id.progress) as CircularProgressIndicator?
                        if (findViewById5 != null) {

                            lookupId = R.id.rvImage
                            var findViewById6 =
                                ViewFinder.findChildView(inflate, R.id.rvImage) as RecyclerView?
                            if (findViewById6 != null) {

                                lookupId = R.id.footer
                                var findViewById8 = ViewFinder.findChildView(inflate, R.id.footer)
                                if (findViewById8 != null) {
                                    // bind() on the footer include may throw its own error if the
                                    // views inside the include are missing.
                                    var footerBinding: EmptyViewBinding = EmptyViewBinding.bind(
                                        findViewById8
                                    )

                                    // tvPlaceholder and txtPlaceholder are only checked for
                                    // presence; neither is passed to the constructor, yet either
                                    // one missing still stops a binding from being returned.
                                    lookupId = R.id.tvPlaceholder
                                    var findViewById10 =
                                        ViewFinder.findChildView(inflate, R.id.tvPlaceholder) as ConstraintLayout?
                                    if (findViewById10 != null) {

                                        lookupId = R.id.txtPlaceholder
                                        var findViewById11 =
                                            ViewFinder.findChildView(inflate, R.id.txtPlaceholder) as AppCompatTextView?
                                        if (findViewById11 != null) {

                                            lookupId = R.id.overlay
                                            // Once overlay is found the binding is returned. The
                                            // root is cast to ConstraintLayout, so if the layout's
                                            // top element has another type a ClassCastException is
                                            // thrown instead of the missing-view error.
                                            val overlay = ViewFinder.findChildView(inflate, R.id.overlay) as FrameLayout?
                                            if (overlay != null) return ActivityCreationBinding(
                                                inflate as ConstraintLayout,
                                                findViewById,
                                                findViewById2,
                                                findViewById3,
                                                shimmerBinding,
                                                findViewById5,
                                                findViewById6,
                                                footerBinding,
                                                overlay
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when some lookup returned null. getResourceName gives the full
        // package:type/entry name, so a missing rvImage is reported by its resource name rather
        // than as a bare number.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.getResources().getResourceName(lookupId)
            )
        )
    }

    companion object {
        /**
         * This is the shared instance used as the inflate function. invoke keeps no state between
         * calls, so one instance can serve every inflation.
         */
        val INFLATER: CreationBindingFactory = CreationBindingFactory(
            1,
            ActivityCreationBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/image/compress/and/convert/databinding/ActivityCreationBinding;",
            0
        )
    }
}
