/*
 * Inflates the home screen layout and builds its ActivityHomeBinding, checking that each required
 * child view exists. invoke runs one lookup per child id in a fixed order inside a labelled block.
 * Views the binding keeps are held in locals; the others are only checked for presence. If every
 * lookup succeeds, invoke returns the binding with the root cast to ScrollView. Otherwise the id
 * of the first missing view is turned into its resource name and reported in a
 * NullPointerException. The shared INSTANCE lets callers pass this object wherever a
 * LayoutInflater-to-binding function is expected.
 */
package app.callbacks2

import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.image.compress.and.convert.databinding.ActivityHomeBinding
import com.image.compress.and.convert.databinding.NativeAdLayoutBinding
import app.views.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.image.compress.and.convert.R
import com.image.compress.and.convert.common.ui.AutoFitTextView

class HomeBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<LayoutInflater, ActivityHomeBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityHomeBinding {
        // With a null parent and attachToRoot false, the root is not attached anywhere and gets no
        // parent layout params.
        val view = inflater.inflate(2131492898, null, false)
        // The id is assigned before each lookup, not after, so a failed lookup leaves its own id
        // here for the error message.
        var id = 2131296336
        // Each lookup leaves the block when its view is missing; id then names that view.
        run lookup@{
            // The nullable cast plus `?: return@lookup` turns a null result into an early exit. A
            // view of the wrong type is not skipped: the cast throws ClassCastException.
            val animation1 = ViewFinder.findChildViewById(view, id) as LottieAnimationView? ?: return@lookup
            id = 2131296338
            val animation2 = ViewFinder.findChildViewById(view, id) as LottieAnimationView? ?: return@lookup
            id = 2131296339
            val animation3 = ViewFinder.findChildViewById(view, id) as LottieAnimationView? ?: return@lookup
            id = 2131296342
            val animation4 = ViewFinder.findChildViewById(view, id) as LottieAnimationView? ?: return@lookup
            id = 2131296423
            val layout1 = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = 2131296424
            val layout2 = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = 2131296425
            val layout3 = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = 2131296426
            val layout4 = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = 2131296427
            val layout5 = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = 2131296429
            val layout6 = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = 2131296464
            val card = ViewFinder.findChildViewById(view, id) as MaterialCardView? ?: return@lookup
            id = 2131296591
            val image1 = ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup
            id = 2131296592
            // The result is discarded because the binding has no slot for this view, but a null
            // result still aborts the whole inflation.
            ViewFinder.findChildViewById(view, id) as ShapeableImageView? ?: return@lookup
            id = 2131296593
            ViewFinder.findChildViewById(view, id) as ShapeableImageView? ?: return@lookup
            id = 2131296594
            val image2 = ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup
            id = 2131296595
            ViewFinder.findChildViewById(view, id) as ShapeableImageView? ?: return@lookup
            id = 2131296598
            ViewFinder.findChildViewById(view, id) as ShapeableImageView? ?: return@lookup
            id = R.id.nativeAdLayout
            val sectionView = ViewFinder.findChildViewById(view, id) as View? ?: return@lookup
            // The nested ad section is wrapped in its own binding as soon as it is found. This
            // happens before the later lookups, so bind runs even when a later view turns out to
            // be missing.
            val advanceSection = NativeAdLayoutBinding.bind(sectionView)
            id = 2131296947
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296948
            ViewFinder.findChildViewById(view, id) as AutoFitTextView? ?: return@lookup
            id = 2131296953
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296954
            val text1 = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296955
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296956
            val text2 = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296958
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296959
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296963
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296964
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296966
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296975
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296978
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296979
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = 2131296999
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            // Because run is inline, this return leaves invoke itself, not just the block. It is
            // reached only after every lookup succeeded. The argument order must match the
            // ActivityHomeBinding constructor, and a layout root other than a ScrollView would
            // throw ClassCastException here.
            return ActivityHomeBinding(
                view as ScrollView, animation1, animation2, animation3, animation4,
                layout1, layout2, layout3, layout4, layout5, layout6,
                card, image1, image2, advanceSection, text1, text2
            )
        }
        // Reached only through an early exit. getResourceName turns the numeric id into a readable
        // name, and it throws Resources.NotFoundException if the id is unknown to the resources.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField
        val INSTANCE = HomeBindingInflater(1, ActivityHomeBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/image/compress/and/convert/databinding/ActivityHomeBinding;", 0)
    }
}
