package app.creation

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.PickerBinding
import app.binding.ShimmerBinding
import app.binding.ToolbarBinding
import app.util.findChild
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.image.compress.and.convert.R

/**
 * Inflates activity_picker and looks up every required child. If any is missing it throws rather
 * than returning a partial binding.
 */
object ActivityPickerInflater: (LayoutInflater) -> PickerBinding {
    override fun invoke(i: LayoutInflater): PickerBinding {
        // Inflated with no parent, so the returned root is detached.
        val root = i.inflate(R.layout.activity_picker, null, false)
        // Id of the view being looked up, named in the error when it is missing
        var x = R.id.animation_box
        val animationBox = root.findChild<LottieAnimationView>(R.id.animation_box)
        if (animationBox != null) {
            // x is updated before each lookup, so the error names the first id that came back
            // null.
            x = R.id.container
            val container = root.findChild<ConstraintLayout>(R.id.container)
            if (container != null) {
                x = R.id.fab
                val fab = root.findChild<MaterialCardView>(R.id.fab)
                if (fab != null) {
                    x = R.id.searchInput
                    val searchInput = root.findChild<AppCompatEditText>(R.id.searchInput)
                    if (searchInput != null) {
                        x = R.id.searchIcon
                        val searchIcon = root.findChild<AppCompatImageView>(R.id.searchIcon)
                        if (searchIcon != null) {
                            x = R.id.shimmer
                            val shimmerView = root.findChild<View>(R.id.shimmer)
                            if (shimmerView != null) {
                                // The shimmer child must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                val shimmer = ShimmerBinding(shimmerView as LinearLayout, 1)
                                x = R.id.progress
                                val progress = root.findChild<CircularProgressIndicator>(R.id.progress)
                                if (progress != null) {
                                    x = R.id.toolbar
                                    val toolbarView = root.findChild<View>(R.id.toolbar)
                                    if (toolbarView != null) {
                                        val toolbar = ToolbarBinding.bind(toolbarView)
                                        x = R.id.header
                                        // header has to exist, but it is not stored in the
                                        // binding.
                                        if (root.findChild<LinearLayout>(R.id.header) != null) {
                                            x = R.id.appName
                                            val appName = root.findChild<AppCompatTextView>(R.id.appName)
                                            if (appName != null) {
                                                x = R.id.finishedProcess
                                                val finishedProcess = root.findChild<AppCompatTextView>(R.id.finishedProcess)
                                                if (finishedProcess != null) {
                                                    x = R.id.dragLabel
                                                    val dragLabel = root.findChild<AppCompatTextView>(R.id.dragLabel)
                                                    if (dragLabel != null) {
                                                        x = R.id.emptyList
                                                        val emptyList = root.findChild<AppCompatTextView>(R.id.emptyList)
                                                        if (emptyList != null) {
                                                            x = R.id.pager
                                                            val pager = root.findChild<ViewPager2>(R.id.pager)
                                                            if (pager != null) {
                                                                // The layout's root must be a ConstraintLayout for
                                                                // this cast to succeed.
                                                                return PickerBinding(
                                                                    root as ConstraintLayout, animationBox, container, fab, searchInput, searchIcon,
                                                                    shimmer, progress, toolbar, appName, finishedProcess, dragLabel,
                                                                    emptyList, pager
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
        }
        // This is reached only when a lookup returned null. getResourceName turns x into its full
        // package:type/name form.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(x)}")
    }
}
