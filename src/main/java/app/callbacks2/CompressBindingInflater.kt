/*
 * Inflates the compress screen layout and builds its binding by hand, looking up each required
 * child by id in a fixed order. The lookups are nested so each runs only when every earlier one
 * succeeded; the innermost block returns the finished binding, with the banner and toolbar
 * sub-layouts wrapped in their own bindings. If a lookup yields null, its fallback records that id
 * and control falls through to one NullPointerException naming the resource. Three text views are
 * required but not kept, and a found view of the wrong type fails its cast with ClassCastException
 * instead.
 */
package app.callbacks2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.views.ViewFinder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.slider.Slider
import com.image.compress.and.convert.R
import com.image.compress.and.convert.common.ui.NextButton
import com.image.compress.and.convert.databinding.ActivityCompressBinding
import com.image.compress.and.convert.databinding.AdLayoutBinding
import com.image.compress.and.convert.databinding.ToolbarBinding

/**
 * Stateless singleton that implements the function type, so it can be passed wherever a
 * (LayoutInflater) -> ActivityCompressBinding factory is expected.
 */
object CompressBindingInflater : (LayoutInflater) -> ActivityCompressBinding {

    /**
     * Lint is suppressed because the layout is inflated without a parent view.
     */
    @SuppressLint("InflateParams")
    override fun invoke(inflater: LayoutInflater): ActivityCompressBinding {
        // With a null parent and attachToRoot false, the root comes back unattached and its XML
        // layout parameters are not resolved against a parent; the root must be a ConstraintLayout
        // for the cast when the binding is built.
        val rootView = inflater.inflate(R.layout.activity_compress, null, false)
        // Holds the id of the view that could not be found; it stays 0 only on the success path,
        // which returns before the throw.
        var missingId = 0
        // The banner is bound first; also returns that non-null binding, so this outer fallback
        // runs only when the banner lookup itself returned null.
        ViewFinder.findChildViewById(rootView, R.id.layoutBanner)?.let { adLayoutView ->
            AdLayoutBinding.bind(adLayoutView).also { adLayout ->
                (ViewFinder.findChildViewById(rootView, R.id.btnNext) as NextButton?)?.let { nextButton ->
                    (ViewFinder.findChildViewById(rootView, R.id.swResize) as AppCompatCheckBox?)?.let { checkBox ->
                        (ViewFinder.findChildViewById(rootView, R.id.clSmall) as ConstraintLayout?)?.let { layout1 ->
                            (ViewFinder.findChildViewById(rootView, R.id.clMedium) as ConstraintLayout?)?.let { layout2 ->
                                (ViewFinder.findChildViewById(rootView, R.id.clLarge) as ConstraintLayout?)?.let { layout3 ->
                                    (ViewFinder.findChildViewById(rootView, R.id.clCustom) as ConstraintLayout?)?.let { layout4 ->
                                        (ViewFinder.findChildViewById(rootView, R.id.rbCustom) as AppCompatRadioButton?)?.let { rbCustom ->
                                            (ViewFinder.findChildViewById(rootView, R.id.rbLarge) as AppCompatRadioButton?)?.let { rbLarge ->
                                                (ViewFinder.findChildViewById(rootView, R.id.rbMedium) as AppCompatRadioButton?)?.let { rbMedium ->
                                                    (ViewFinder.findChildViewById(rootView, R.id.rbSmall) as AppCompatRadioButton?)?.let { rbSmall ->
                                                        (ViewFinder.findChildViewById(rootView, R.id.rvMedia) as RecyclerView?)?.let { recyclerView ->
                                                            (ViewFinder.findChildViewById(rootView, R.id.slider) as Slider?)?.let { slider ->
                                                                ViewFinder.findChildViewById(rootView, R.id.toolbar)?.let { advanceSectionView ->
                                                                    ToolbarBinding.bind(advanceSectionView).also { advanceSection ->
                                                                        (ViewFinder.findChildViewById(rootView, R.id.tvSmall) as AppCompatTextView?)?.let { textView1 ->
                                                                            (ViewFinder.findChildViewById(rootView, R.id.textView2) as AppCompatTextView?)?.let { _ ->
                                                                                (ViewFinder.findChildViewById(rootView, R.id.tvMedium) as AppCompatTextView?)?.let { textView3 ->
                                                                                    (ViewFinder.findChildViewById(rootView, R.id.textView4) as AppCompatTextView?)?.let { _ ->
                                                                                        (ViewFinder.findChildViewById(rootView, R.id.tvLarge) as AppCompatTextView?)?.let { textView5 ->
                                                                                            (ViewFinder.findChildViewById(rootView, R.id.textView6) as AppCompatTextView?)?.let { _ ->
                                                                                                (ViewFinder.findChildViewById(rootView, R.id.tvCustomSize) as AppCompatTextView?)?.let { textView7 ->
                                                                                                    (ViewFinder.findChildViewById(rootView, R.id.progress) as CircularProgressIndicator?)?.let { progress ->
                                                                                                        return ActivityCompressBinding(
                                                                                                            rootView as ConstraintLayout,
                                                                                                            adLayout,
                                                                                                            nextButton,
                                                                                                            checkBox,
                                                                                                            layout1,
                                                                                                            layout2,
                                                                                                            layout3,
                                                                                                            layout4,
                                                                                                            rbCustom,
                                                                                                            rbLarge,
                                                                                                            rbMedium,
                                                                                                            rbSmall,
                                                                                                            recyclerView,
                                                                                                            slider,
                                                                                                            advanceSection,
                                                                                                            textView1,
                                                                                                            textView3,
                                                                                                            textView5,
                                                                                                            textView7,
                                                                                                            progress
                                                                                                        )
                                                                                                    } ?: run {
                                                                                                        // Reached only when progress is absent; every inner
                                                                                                        // block ends in an assignment or a return, so its
                                                                                                        // value is never null and an outer fallback never
                                                                                                        // fires for a deeper failure.
                                                                                                        missingId = R.id.progress
                                                                                                    }
                                                                                                } ?: run {
                                                                                                    // Records tvCustomSize, passed to the binding right
                                                                                                    // before the progress indicator.
                                                                                                    missingId = R.id.tvCustomSize
                                                                                                }
                                                                                            } ?: run {
                                                                                                // textView6 is only checked for presence and
                                                                                                // discarded, yet its absence still aborts inflation
                                                                                                // here.
                                                                                                missingId = R.id.textView6
                                                                                            }
                                                                                        } ?: run {
                                                                                            // Records tvLarge, the fifth text view looked up and
                                                                                            // the third kept in the binding.
                                                                                            missingId = R.id.tvLarge
                                                                                        }
                                                                                    } ?: run {
                                                                                        // Like textView6, textView4 must exist for the
                                                                                        // binding to be built even though it is not passed
                                                                                        // on.
                                                                                        missingId = R.id.textView4
                                                                                    }
                                                                                } ?: run {
                                                                                    // Records tvMedium, the second text view kept in the
                                                                                    // binding.
                                                                                    missingId = R.id.tvMedium
                                                                                }
                                                                            } ?: run {
                                                                                // textView2 is the first of the three discarded text
                                                                                // views whose absence is still fatal.
                                                                                missingId = R.id.textView2
                                                                            }
                                                                        } ?: run {
                                                                            // tvSmall is the first lookup after the toolbar
                                                                            // binding, so it fails here only when the toolbar
                                                                            // was present.
                                                                            missingId = R.id.tvSmall
                                                                        }
                                                                    }
                                                                } ?: run {
                                                                    // Only a missing toolbar view lands here; anything
                                                                    // thrown by ToolbarBinding.bind leaves invoke
                                                                    // directly.
                                                                    missingId = R.id.toolbar
                                                                }
                                                            } ?: run {
                                                                // Records the slider, which the binding receives
                                                                // after the media list.
                                                                missingId = R.id.slider
                                                            }
                                                        } ?: run {
                                                            // Records rvMedia; a view with this id that is not a
                                                            // RecyclerView throws ClassCastException at the cast
                                                            // instead of landing here.
                                                            missingId = R.id.rvMedia
                                                        }
                                                    } ?: run {
                                                        // The radio buttons are looked up from custom down
                                                        // to small, so rbSmall is the last of the four
                                                        // checked.
                                                        missingId = R.id.rbSmall
                                                    }
                                                } ?: run {
                                                    // Records rbMedium, the third radio button in lookup
                                                    // order.
                                                    missingId = R.id.rbMedium
                                                }
                                            } ?: run {
                                                // Records rbLarge; reaching this means rbCustom was
                                                // found.
                                                missingId = R.id.rbLarge
                                            }
                                        } ?: run {
                                            // Records rbCustom, checked only after all four size
                                            // rows were found.
                                            missingId = R.id.rbCustom
                                        }
                                    } ?: run {
                                        // Records clCustom, the last of the four ConstraintLayout
                                        // rows.
                                        missingId = R.id.clCustom
                                    }
                                } ?: run {
                                    // Records clLarge; the rows are checked small, medium, large,
                                    // custom.
                                    missingId = R.id.clLarge
                                }
                            } ?: run {
                                // Records clMedium, looked up only after clSmall succeeded.
                                missingId = R.id.clMedium
                            }
                        } ?: run {
                            // Records clSmall, the first of the rows.
                            missingId = R.id.clSmall
                        }
                    } ?: run {
                        // Records swResize, the AppCompatCheckBox checked after the next button.
                        missingId = R.id.swResize
                    }
                } ?: run {
                    // Records btnNext, the NextButton checked right after the banner binding is
                    // built.
                    missingId = R.id.btnNext
                }
            }
        } ?: run {
            // Only a missing banner view lands here; failures thrown inside AdLayoutBinding.bind
            // propagate out of invoke directly.
            missingId = R.id.layoutBanner
        }
        // Reached only after one fallback stored an id; getResourceName turns it into the full
        // package:type/entry name for the message.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
    }

}
