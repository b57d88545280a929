/*
 * Bundles many small deferred jobs into one Runnable, where mode picks the job and target is the
 * object it acts on. Modes 0 to 3 do UI work on an activity and first return if that activity is
 * gone. Mode 4 restores a fragment's saved view state. Modes 5 to 28 cast target and pass it to a
 * static method of the imported ad library classes. Any other mode writes pending key changes to a
 * store. Each branch casts target to the type it needs, so pairing a mode with the wrong target
 * throws ClassCastException when the task runs.
 */
package app.creation

import android.net.Network
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import app.callbacks2.ProgressCallback
import com.image.compress.and.convert.databinding.ActivityCreationBinding
import com.image.compress.and.convert.databinding.ActivityProgressBinding
import app.executor.ViewUtils
import app.fragments.BaseFragment
import app.keys.KeysSerializer
import app.keystore.KeyMap
import app.keystore.KeyStore
import app.session.SessionKeys
import app.prefs.Prefs
import androidx.core.os.bundleOf
import com.image.compress.and.convert.media.CreationActivity
import com.image.compress.and.convert.ui.HomeActivity
import com.image.compress.and.convert.ui.LanguageActivity
import com.image.compress.and.convert.ui.OnBoardingActivity
import com.image.compress.and.convert.ui.ProgressActivity
import com.image.compress.and.convert.ui.SplashActivity
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.A0_2
import com.inmobi.media.A7
import com.inmobi.media.B0_2
import com.inmobi.media.E1_2
import com.inmobi.media.F_2
import com.inmobi.media.G1_2
import com.inmobi.media.I_2
import com.inmobi.media.J4
import com.inmobi.media.M2_2
import com.inmobi.media.O4_2
import com.inmobi.media.Oe
import com.inmobi.media.W9
import com.inmobi.media.Y1_2
import com.inmobi.media.Y3_2
import com.inmobi.media.Ya
import com.inmobi.media.b_2
import com.inmobi.media.c1_2
import com.inmobi.media.d0_2
import com.inmobi.media.e3
import com.inmobi.media.ic
import com.inmobi.media.j5_2
import com.inmobi.media.k_2
import com.inmobi.media.kf
import com.inmobi.media.lf
import com.inmobi.media.r3
import com.inmobi.media.t1_2
import com.inmobi.media.x1_2
import dialogs.RateDialog
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class DeferredTask(
    private val target: Any,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val activity = target as CreationActivity
                if (activity.isGone()) return
                val binding = activity.binding as ActivityCreationBinding
                // Hides the progress indicator when the deferred work comes due, unless the
                // activity is already gone.
                binding.progress.hide()
            }

            1 -> {
                val activity = target as HomeActivity
                if (activity.isGone()) return
                val dialog = RateDialog(activity)
                // The dialog is stored on the activity as loadingDialog before it is shown, so the
                // activity keeps a reference to the open dialog.
                activity.loadingDialog = dialog
                dialog.show()
                return
            }

            2 -> {
                val activity = target as ProgressActivity
                if (activity.isGone())
                    return
                val childAt = (activity.binding as ActivityProgressBinding).scrollView.getChildAt(0)
                if (childAt != null) {
                    // Child height minus viewport height is the farthest the view can scroll, so
                    // subtracting scrollY leaves the distance still hidden below. Example: a 2000
                    // px child, a 1200 px viewport and scrollY 700 leave 100, which is over 50, so
                    // the slot is hidden. At scrollY 780 only 20 remains, so the ad is loaded.
                    val adViewBottom = childAt.height - (activity.binding as ActivityProgressBinding).scrollView.height
                    // Enough content left to scroll: hide the native ad slot instead of loading one
                    if (adViewBottom - (activity.binding as ActivityProgressBinding).scrollView.scrollY > 50) {
                        (activity.binding as ActivityProgressBinding).layoutNative.shimmer.stopShimmer()
                        val frame = (activity.binding as ActivityProgressBinding).layoutNative.root
                        ViewUtils.setDisplayed(frame, false)
                        return
                    }
                }
                // This point is reached when the scroll view has no child, or when 50 or fewer
                // pixels remain to scroll. The ad then loads into the native slot under the
                // placement name nativeProgress.
                val shimmer = (activity.binding as ActivityProgressBinding).layoutNative.shimmer
                val container_ad = (activity.binding as ActivityProgressBinding).layoutNative.container
                AdsManager.loadNativeAdWithDefaults(
                    activity,
                    "nativeProgress", shimmer, container_ad, ProgressCallback(activity, 0)
                )
                return
            }

            3 -> {
                val activity = target as SplashActivity
                if (activity.isGone()) {
                    return
                } else {
                    val prefs = Prefs.prefs
                    // When there are no prefs, the locale is treated as empty, which sends the
                    // user to language selection first.
                    val localeCode = if (prefs != null) prefs.getString("locale", "").toString() else ""
                    if (localeCode.isEmpty()) {
                        BindingActivity.navigateWithDefaults(
                            activity,
                            LanguageActivity::class.java, 4
                        )
                    } else {
                        // Routing goes in this order: language choice, then onboarding, then home.
                        // The home route forwards a screen extra under the key CloudMessaging when
                        // the launch intent carries one.
                        val isOnboardingSeen =
                            Prefs.prefs?.getBoolean("is_seen_onboarding", false) ?: false
                        if (!isOnboardingSeen) {
                            BindingActivity.navigateWithDefaults(
                                activity,
                                OnBoardingActivity::class.java,
                                4
                            )
                        } else if (activity.intent.hasExtra("screen")) {
                            val value = activity.intent.getStringExtra("screen")
                            activity.navigateTo(
                                HomeActivity::class.java,
                                true,
                                bundleOf(Pair("CloudMessaging", value))
                            )
                        } else {
                            activity.navigateTo(
                                HomeActivity::class.java,
                                true,
                                null
                            )
                        }
                    }
                    // This runs after every route, so the splash screen is closed whenever it has
                    // navigated.
                    activity.finish()
                }
            }

            4 -> {
                val fragment = target as BaseFragment
                val binding = fragment.viewLifecycleOwner
                val layout = fragment.savedViewState
                // The state is restored through the fragment's view lifecycle owner.
                // savedViewState is then cleared, so the fragment no longer holds state that has
                // already been applied.
                binding.savedStateController.restore(layout)
                fragment.savedViewState = null
            }

            5 -> {
                // The cast checks target's type before the call. In several of these branches the
                // class being called differs from the class target is cast to.
                target as InMobiAudio
                InMobiAudio.a(target)
            }

            6 -> {
                target as B0_2
                A0_2.a(target)
            }

            7 -> {
                target as A7
                A7.a(target)
            }

            8 -> {
                target as E1_2
                E1_2.a(target)
            }

            9 -> {
                target as I_2
                F_2.a(target)
            }

            10 -> {
                target as G1_2
                G1_2.a(target)
            }

            11 -> {
                target as J4
                J4.a(target)
            }

            12 -> {
                target as ArrayList<*>
                // Only the list type is checked here; the element types are not checked, because
                // of generic erasure.
                M2_2.a(target)
            }
            13 -> {
                target as O4_2
                O4_2.a(target)
            }
            14 -> {
                target as Oe
                Oe.a(target)
            }
            15 -> {
                target as W9
                W9.a(target)
            }
            16 -> {
                target as Y1_2
                Y1_2.a(target)
            }

            17 -> {
                target as JSONObject
                Ya.b(target)
            }

            18 -> {
                target as b_2
                b_2.b(target)
            }
            19 -> {
                target as c1_2
                c1_2.a(target)
            }

            20 -> {
                target as d0_2
                d0_2.a(target)
            }

            21 -> {
                target as e3
                e3.a(target)
            }

            22 -> {
                target as ic
                ic.a(target)
            }

            23 -> {
                target as Y3_2
                j5_2.a(target)
            }

            24 -> {
                target as lf
                kf.a(target)
            }

            25 -> {
                target as Network
                r3.b(target)
            }

            26 -> {
                target as String
                // Modes 26 and 27 call the same method name with a String and a k_2, so each
                // resolves to the overload for its own argument type.
                t1_2.b(target)
            }

            27 -> {
                target as k_2
                t1_2.b(target)
            }
            28 -> {
                target as x1_2
                x1_2.a(target)
            }

            else -> {
                // pendingWrite is cleared before the mark is read. Any change marked after the
                // lock below is released stays marked for a later run.
                val holder = target as KeysSerializer
                (holder.pendingWrite as AtomicReference<Any?>).set(null)

                var adsId: Map<String, Any>? = null
                synchronized(holder) {
                    val keysRef = holder.keysRef as AtomicMarkableReference<KeyMap>
                    // The mark acts as a dirty flag. Only when it is set is a snapshot taken and
                    // the mark cleared, while the same map is kept. An unmarked reference means
                    // nothing is written.
                    if (keysRef.isMarked) {
                        adsId = keysRef.reference.snapshot()
                        keysRef.set(keysRef.reference, false)
                    }
                }

                // The write happens after the lock is released. It passes the owner's session id
                // and the holder's internal value to the store along with the snapshot.
                if (adsId != null) {
                    val owner = holder.owner as SessionKeys
                    (owner.store as KeyStore).write(
                        owner.sessionId as String,
                        adsId,
                        holder.internal
                    )
                }
            }
        }
    }
}
