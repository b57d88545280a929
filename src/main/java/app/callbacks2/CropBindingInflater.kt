/*
 * Builds an ActivityCropBinding from R.layout.activity_crop by inflating the layout without a
 * parent and then looking up each required child through ViewFinder.findChildViewById in a fixed
 * order. A lookup runs only after the one before it returns non-null. The variable id always holds
 * the resource ID of the lookup in progress, so when any lookup fails, control falls out of the
 * nested ifs to one error path that names that ID. Included layouts are wrapped by their own
 * binding classes before they go to the ActivityCropBinding constructor, with the root cast to
 * ConstraintLayout.
 */
package app.callbacks2

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.views.ViewFinder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.image.compress.and.convert.R
import com.image.compress.and.convert.common.ui.CircleImageView
import com.image.compress.and.convert.common.ui.NextButton
import com.image.compress.and.convert.databinding.ActivityCropBinding
import com.image.compress.and.convert.databinding.NativeAdLayoutBinding
import com.image.compress.and.convert.databinding.ToolbarBinding

// Inflates the crop screen layout; throws if a required child view is missing
object CropBindingInflater : (LayoutInflater) -> ActivityCropBinding {
    /**
     * Each `as X?` cast throws ClassCastException if a view with that ID exists but has another
     * type; only a null lookup reaches the missing-view message at the end.
     */
    override fun invoke(inflater: LayoutInflater): ActivityCropBinding {
        // A null parent with attachToRoot false returns the layout's own root view, not attached
        // anywhere, so the caller decides where it goes.
        val rootView = inflater.inflate(R.layout.activity_crop, null, false)
        // id is overwritten before each lookup and read again at the end; this single variable is
        // how the error path knows which view was missing.
        var id = 2131296390
        val button = ViewFinder.findChildViewById(rootView, id) as NextButton?
        if (button != null) {
            id = R.id.ivImage
            val cropView = ViewFinder.findChildViewById(rootView, id) as CircleImageView?
            if (cropView != null) {
                id = 2131296602
                val rotateLeftButton = ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?
                if (rotateLeftButton != null) {
                    id = 2131296607
                    val rotateRightButton = ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?
                    if (rotateRightButton != null) {
                        id = 2131296761
                        val indicator = ViewFinder.findChildViewById(rootView, id) as CircularProgressIndicator?
                        if (indicator != null) {
                            id = 2131296768
                            val secondIndicator = ViewFinder.findChildViewById(rootView, id) as CircularProgressIndicator?
                            if (secondIndicator != null) {
                                id = 2131296807
                                val recyclerView = ViewFinder.findChildViewById(rootView, id) as RecyclerView?
                                if (recyclerView != null) {
                                    id = 2131296852
                                    // The ad section and the toolbar are included layouts, found
                                    // as plain views and then bound to their own binding classes.
                                    val adView = ViewFinder.findChildViewById(rootView, id)
                                    if (adView != null) {
                                        val nativeAd = NativeAdLayoutBinding.bind(adView)
                                        id = R.id.toolbar
                                        val toolbarView = ViewFinder.findChildViewById(rootView, id)
                                        if (toolbarView != null) {
                                            val toolbar = ToolbarBinding.bind(toolbarView)
                                            id = 2131296989
                                            // This text view must exist, but it is only checked
                                            // and is not passed to the binding.
                                            if ((ViewFinder.findChildViewById(rootView, id) as AppCompatTextView?) != null) {
                                                // Reached only when every lookup above succeeded;
                                                // the root cast fails if the layout's top-level view
                                                // is not a ConstraintLayout.
                                                return ActivityCropBinding(
                                                    rootView as ConstraintLayout,
                                                    button,
                                                    cropView,
                                                    rotateLeftButton,
                                                    rotateRightButton,
                                                    indicator,
                                                    secondIndicator,
                                                    recyclerView,
                                                    nativeAd,
                                                    toolbar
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
        }
        // Example: if the ivImage lookup returns null, id still equals R.id.ivImage, so
        // getResourceName yields a name ending in id/ivImage and the message reads "Missing
        // required view with ID: " followed by that name.
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(
            missingId
        )
        )
    }

}
