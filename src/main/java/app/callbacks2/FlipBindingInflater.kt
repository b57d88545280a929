/*
 * Builds an ActivityFlipBinding from R.layout.activity_flip by inflating it with no parent and
 * checking the required children one at a time through ViewFinder.findChildViewById. The variable
 * id tracks the lookup in progress, so the first null result drops through every enclosing if to
 * one error path that throws with that ID's resource name. Some views are only required to exist:
 * two ConstraintLayouts and two text views are checked and then dropped. The view at
 * R.id.shimmerHost and the one found after it are wrapped by binding classes and passed on.
 */
package app.callbacks2

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.views.ViewFinder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.image.compress.and.convert.R
import com.image.compress.and.convert.common.ui.NextButton
import com.image.compress.and.convert.databinding.ActivityFlipBinding
import com.image.compress.and.convert.databinding.NativeAdLayoutBinding
import com.image.compress.and.convert.databinding.ToolbarBinding

// Inflates the flip screen layout; throws if a required child view is missing
object FlipBindingInflater : (LayoutInflater) -> ActivityFlipBinding {
    override fun invoke(inflater: LayoutInflater): ActivityFlipBinding {
        // attachToRoot is false with a null parent, so the returned view is the layout's root, not
        // yet placed in any hierarchy.
        val rootView = inflater.inflate(R.layout.activity_flip, null, false)
        // From here on, id must be updated before every lookup; a lookup added without updating it
        // would report the wrong view in the error.
        var id = 2131296390
        val button = ViewFinder.findChildViewById(rootView, id) as NextButton?
        if (button != null) {
            id = 2131296420
            val imageView = ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?
            if (imageView != null) {
                id = 2131296429
                // Both ConstraintLayout checks only confirm that the containers exist; a view with
                // the ID that is not a ConstraintLayout throws ClassCastException instead of
                // reaching the missing-view message.
                if ((ViewFinder.findChildViewById(rootView, id) as ConstraintLayout?) != null) {
                    id = 2131296433
                    if ((ViewFinder.findChildViewById(rootView, id) as ConstraintLayout?) != null) {
                        id = 2131296599
                        val flipHorizontalButton = ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?
                        if (flipHorizontalButton != null) {
                            id = 2131296600
                            val flipVerticalButton = ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?
                            if (flipVerticalButton != null) {
                                id = 2131296608
                                val rotateLeftButton = ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?
                                if (rotateLeftButton != null) {
                                    id = 2131296609
                                    val rotateRightButton = ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?
                                    if (rotateRightButton != null) {
                                        id = 2131296761
                                        val indicator = ViewFinder.findChildViewById(rootView, id) as CircularProgressIndicator?
                                        if (indicator != null) {
                                            id = R.id.shimmerHost
                                            val toolbarView = ViewFinder.findChildViewById(rootView, id)
                                            if (toolbarView != null) {
                                                // The view found at R.id.shimmerHost is wrapped with
                                                // NativeAdLayoutBinding and the next one with
                                                // ToolbarBinding; the constructor receives them in
                                                // that order.
                                                val toolbar = NativeAdLayoutBinding.bind(toolbarView)
                                                id = 2131296926
                                                val topAdView = ViewFinder.findChildViewById(rootView, id)
                                                if (topAdView != null) {
                                                    val topAd = ToolbarBinding.bind(topAdView)
                                                    id = 2131296963
                                                    if ((ViewFinder.findChildViewById(rootView, id) as AppCompatTextView?) != null) {
                                                        id = 2131296990
                                                        if ((ViewFinder.findChildViewById(rootView, id) as AppCompatTextView?) != null) {
                                                            // Reached only after every required view was found;
                                                            // the root cast fails if the layout's top-level view
                                                            // is not a ConstraintLayout.
                                                            return ActivityFlipBinding(
                                                                rootView as ConstraintLayout,
                                                                button,
                                                                imageView,
                                                                flipHorizontalButton,
                                                                flipVerticalButton,
                                                                rotateLeftButton,
                                                                rotateRightButton,
                                                                indicator,
                                                                toolbar,
                                                                topAd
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
                }
            }
        }
        // Example: if the shimmerHost lookup returns null, id equals R.id.shimmerHost,
        // getResourceName returns a name ending in id/shimmerHost, and that name is appended to
        // the exception message.
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(
            missingId
        )
        )
    }

}
