/*
 * Inflates the settings screen layout and builds its binding by hand, checking the banner, three
 * RecyclerViews, the toolbar and five text views in that order, binding the banner and toolbar
 * sub-layouts on the way, and returning from the innermost block. A null lookup makes only its own
 * fallback record the id, after which a NullPointerException names that resource; a found view of
 * the wrong type fails its cast with ClassCastException instead.
 */
package app.callbacks2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.views.ViewFinder
import com.image.compress.and.convert.R
import com.image.compress.and.convert.databinding.ActivitySettingBinding
import com.image.compress.and.convert.databinding.AdLayoutBinding
import com.image.compress.and.convert.databinding.ToolbarBinding

/**
 * Stateless singleton usable as a (LayoutInflater) -> ActivitySettingBinding factory.
 */
object SettingBindingInflater : (LayoutInflater) -> ActivitySettingBinding {

    /**
     * Lint is suppressed because the layout is inflated with no parent; the returned root is
     * unattached and must be a ConstraintLayout for the final cast.
     */
    @SuppressLint("InflateParams")
    override fun invoke(inflater: LayoutInflater): ActivitySettingBinding {
        val rootView = inflater.inflate(R.layout.activity_setting, null, false)
        // Stays 0 only on the success path, which returns before the throw.
        var missingId = 0
        // also hands back the non-null AdLayoutBinding, so this fallback fires only for a missing
        // banner view.
        ViewFinder.findChildViewById(rootView, R.id.layoutBanner)?.let { adLayoutView ->
            AdLayoutBinding.bind(adLayoutView).also { adLayout ->
                (ViewFinder.findChildViewById(rootView, R.id.rvSetting1) as RecyclerView?)?.let { recyclerView1 ->
                    (ViewFinder.findChildViewById(rootView, R.id.rvSetting2) as RecyclerView?)?.let { recyclerView2 ->
                        (ViewFinder.findChildViewById(rootView, R.id.rvSetting3) as RecyclerView?)?.let { recyclerView3 ->
                            ViewFinder.findChildViewById(rootView, R.id.toolbar)?.let { advanceSectionView ->
                                ToolbarBinding.bind(advanceSectionView).also { advanceSection ->
                                    (ViewFinder.findChildViewById(rootView, R.id.tvAd) as AppCompatTextView?)?.let { tvAd ->
                                        (ViewFinder.findChildViewById(rootView, R.id.tvTitle1) as AppCompatTextView?)?.let { textView2 ->
                                            (ViewFinder.findChildViewById(rootView, R.id.tvTitle2) as AppCompatTextView?)?.let { textView3 ->
                                                (ViewFinder.findChildViewById(rootView, R.id.tvTitle3) as AppCompatTextView?)?.let { textView4 ->
                                                    (ViewFinder.findChildViewById(rootView, R.id.tvVersion) as AppCompatTextView?)?.let { textView5 ->
                                                        return ActivitySettingBinding(
                                                            rootView as ConstraintLayout,
                                                            adLayout,
                                                            recyclerView1,
                                                            recyclerView2,
                                                            recyclerView3,
                                                            advanceSection,
                                                            tvAd,
                                                            textView2,
                                                            textView3,
                                                            textView4,
                                                            textView5
                                                        )
                                                    } ?: run {
                                                        // Reached only when tvVersion is missing; each
                                                        // deeper block ends in a return or a Unit
                                                        // assignment, so outer fallbacks stay silent.
                                                        missingId = R.id.tvVersion
                                                    }
                                                } ?: run {
                                                    // Records tvTitle3, the third title text view.
                                                    missingId = R.id.tvTitle3
                                                }
                                            } ?: run {
                                                // Records tvTitle2; reaching here means tvAd and
                                                // tvTitle1 were found.
                                                missingId = R.id.tvTitle2
                                            }
                                        } ?: run {
                                            // Records tvTitle1, checked right after tvAd.
                                            missingId = R.id.tvTitle1
                                        }
                                    } ?: run {
                                        // Records tvAd, the first lookup after the toolbar is
                                        // bound.
                                        missingId = R.id.tvAd
                                    }
                                }
                            } ?: run {
                                // Only a missing toolbar view lands here; anything thrown inside
                                // ToolbarBinding.bind leaves invoke directly.
                                missingId = R.id.toolbar
                            }
                        } ?: run {
                            // Records rvSetting3, the last of the three lists.
                            missingId = R.id.rvSetting3
                        }
                    } ?: run {
                        // Records rvSetting2, reached only after rvSetting1 was found.
                        missingId = R.id.rvSetting2
                    }
                } ?: run {
                    // Records rvSetting1, the first lookup after the banner binding is built.
                    missingId = R.id.rvSetting1
                }
            }
        } ?: run {
            // A missing banner view lands here; failures inside AdLayoutBinding.bind propagate out
            // of invoke.
            missingId = R.id.layoutBanner
        }
        // getResourceName resolves the stored id to its package:type/entry name for the message.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
    }

}
