/*
 * Inflates the picker screen layout and builds its binding by looking up each required child view
 * in a fixed order. Before each lookup, x is set to the id about to be searched for. When a lookup
 * comes back null, every remaining nested check is skipped and the final throw names that id. Two
 * child views are wrapped in their own binding classes before the outer binding is built. Because
 * the object is itself a function from LayoutInflater to binding, it can be passed wherever such a
 * factory is expected.
 */
package app.creation

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.image.compress.and.convert.databinding.ActivityPickerBinding
import com.image.compress.and.convert.databinding.EmptyViewBinding
import com.image.compress.and.convert.databinding.NativeAdLayoutBinding
import app.util.findChild
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.image.compress.and.convert.R

/**
 * A singleton with no fields, so each invoke builds a fresh view tree and nothing is kept between
 * calls.
 */
object ActivityPickerInflater: (LayoutInflater) -> ActivityPickerBinding {
    override fun invoke(i: LayoutInflater): ActivityPickerBinding {
        // No parent is given and attachToRoot is false, so the root's own layout_ attributes are
        // not applied here and the caller must attach the root itself.
        val root = i.inflate(R.layout.activity_picker, null, false)
        // Id of the view being looked up, named in the error when it is missing
        var x = R.id.lottieView
        // The lookup order decides which id is reported: if both lottieView and container were
        // absent, only lottieView would be named, because the container check is never reached.
        val animationBox = root.findChild<LottieAnimationView>(R.id.lottieView)
        if (animationBox != null) {
            x = R.id.container
            val container = root.findChild<ConstraintLayout>(R.id.container)
            if (container != null) {
                x = R.id.fab
                val fab = root.findChild<MaterialCardView>(R.id.fab)
                if (fab != null) {
                    x = R.id.etSearch
                    val searchInput = root.findChild<AppCompatEditText>(R.id.etSearch)
                    if (searchInput != null) {
                        x = R.id.ivRefresh
                        val searchIcon = root.findChild<AppCompatImageView>(R.id.ivRefresh)
                        if (searchIcon != null) {
                            x = R.id.shimmerContainer
                            val shimmerView = root.findChild<View>(R.id.shimmerContainer)
                            if (shimmerView != null) {
                                // The shimmer container is bound as a nested NativeAdLayoutBinding
                                // before progress is looked up, so this bind runs even when a
                                // later required view turns out to be missing.
                                val shimmer = NativeAdLayoutBinding.bind(shimmerView)
                                x = R.id.progress
                                val progress = root.findChild<CircularProgressIndicator>(R.id.progress)
                                if (progress != null) {
                                    x = R.id.footer
                                    val footerView = root.findChild<View>(R.id.footer)
                                    if (footerView != null) {
                                        val footer = EmptyViewBinding.bind(footerView)
                                        x = R.id.header
                                        // The header must exist, but it is not kept and is not
                                        // passed to the binding below.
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
                                                        x = R.id.tvDone
                                                        val emptyList = root.findChild<AppCompatTextView>(R.id.tvDone)
                                                        if (emptyList != null) {
                                                            x = R.id.viewPager
                                                            val pager = root.findChild<ViewPager2>(R.id.viewPager)
                                                            if (pager != null) {
                                                                x = R.id.tvCancel
                                                                val tvCancel = root.findChild<AppCompatTextView>(R.id.tvCancel)
                                                                if (tvCancel != null) {
                                                                    x = R.id.tvAll
                                                                    val tvAll = root.findChild<AppCompatTextView>(R.id.tvAll)
                                                                    if (tvAll != null) {
                                                                        x = R.id.tvAlbum
                                                                        val tvAlbum = root.findChild<AppCompatTextView>(R.id.tvAlbum)
                                                                        if (tvAlbum != null) {
                                                                            // The 17 arguments are passed by position, so any
                                                                            // change to them must match the binding's
                                                                            // constructor order. Casting root to
                                                                            // ConstraintLayout throws ClassCastException, not
                                                                            // the NullPointerException below, if the layout's
                                                                            // top element has another type.
                                                                            return ActivityPickerBinding(
                                                                                root as ConstraintLayout, animationBox, container, fab, searchInput, searchIcon,
                                                                                shimmer, progress, footer, appName, finishedProcess, dragLabel,
                                                                                emptyList, pager, tvCancel, tvAll, tvAlbum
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
                }
            }
        }
        // Reached only when some lookup returned null. At that point x still holds the missing id,
        // and getResourceName turns it into a package:type/entry string, for example one ending in
        // id/fab.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(x)}")
    }
}
