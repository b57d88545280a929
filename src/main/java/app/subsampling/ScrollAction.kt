/*
 * Bundles several small argument-free actions into one Function0 so that one class can serve as
 * many callbacks. The constructors fix a mode and a payload. invoke switches on the mode and casts
 * the payload to the type that branch needs. It then either returns a value (a status string, a
 * stroke Paint, a joined flag list, a random id) or performs a side effect such as starting an
 * activity, focusing a field or filling an adapter. A payload of the wrong type for its mode fails
 * with a ClassCastException.
 */
package app.subsampling

import android.content.Intent
import android.graphics.Paint
import android.net.Uri

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.google.android.gms.ads.MobileAds
import com.google.firebase.sessions.p0_2
import com.google.firebase.sessions.q0_2
import com.image.compress.and.convert.CompConvApp
import com.image.compress.and.convert.R
import com.image.compress.and.convert.ui.SplashActivity

import app.ads.manager.AdInitListener
import com.image.compress.and.convert.databinding.ItemRenameBinding
import app.compress.TaskManager
import app.crop.CropMode
import app.host.AppHost
import app.tile.TileDrawHelper
import app.ui.adapter.MultiTypeAdapter
import app.ui.adapter.RatioAdapter
import app.prefs.Prefs
import app.zoom.ChangeFlags
import dialogs.NameAdapter
import dialogs.UpdateDialog

import java.util.UUID

/**
 * The shared body of several actions without arguments: [mode] picks the action, [payload]
 * carries its target.
 */
class ScrollAction(
    val payload: Any?,
    val mode: Int
) : Function0<Any?> {

    /** Makes the mode `0` action for `lifecycle`; `engine` is not used. */
    constructor(engine: SubsamplingEngine, lifecycle: LifecycleOwner) : this(lifecycle, 0)

    /**
     * Each branch's value becomes the invoke result, so branches that only act return Unit or
     * whatever their last call returns.
     */
    override fun invoke(): Any? = when (mode) {

        // The state is read at call time, not at construction. The lifecycle must be a
        // LifecycleRegistry or the cast fails.
        0 -> "SubsamplingEngine. lifecycle. " +
                ((payload as LifecycleOwner).lifecycle as LifecycleRegistry).currentState +
                ". disabledAutoStopWithLifecycle=false. 'null'"

        1 -> Paint().apply {
            val d = (payload as TileDrawHelper).view.resources.displayMetrics.density
            style = Paint.Style.STROKE
            // The stroke width is half the screen density in pixels: at density 2.0 the outline is
            // 1 pixel wide, and at 3.0 it is 1.5.
            strokeWidth = d * 0.5f
        }

        // Opens the address stored under app_link. When Prefs.prefs is null, the built-in address
        // is used instead.
        2 -> (payload as UpdateDialog).context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    Prefs.prefs?.let {
                        it.getString(
                            "app_link",
                            "https://play.google.com/store/apps/details?id=com.image.compress.and.convert"
                        ).toString()
                    } ?: "https://play.google.com/store/apps/details?id=com.image.compress.and.convert"
                )
            )
        )

        // Submits TaskManager.doneTasks as it stands when invoked.
        3 -> (payload as NameAdapter).submitListUnchecked(TaskManager.doneTasks)

        4 -> {
            val binding = payload as ItemRenameBinding
            (binding.etName as AppCompatEditText).requestFocus()
            // Returns Unit rather than the result of requestFocus.
            Unit
        }

        5 -> {
            val context = payload as p0_2
            (context as q0_2).javaClass
            // The casts above only check the payload type. Each call returns a new random UUID
            // string.
            UUID.randomUUID().toString()
        }

        // The names of the flags that are set, joined into one string
        6 -> {
            val flags = payload as ChangeFlags
            // The order of these checks fixes the order of the names. With only rotation and
            // readMode set, the result is "rotation, readMode"; with no flag set, it is an empty
            // string.
            buildList {
                if (flags.containerSize) add("containerSize")
                if (flags.contentSize) add("contentSize")
                if (flags.contentOriginSize) add("contentOriginSize")
                if (flags.rotation) add("rotation")
                if (flags.contentScale) add("contentScale")
                if (flags.alignment) add("alignment")
                if (flags.rtlLayoutDirection) add("rtlLayoutDirection")
                if (flags.readMode) add("readMode")
                if (flags.scalesCalculator) add("scalesCalculator")
                if (flags.limitOffsetWithinBaseVisibleRect) add("limitOffsetWithinBaseVisibleRect")
                if (flags.containerWhitespaceMultiple) add("containerWhitespaceMultiple")
                if (flags.containerWhitespace) add("containerWhitespace")
            }.joinToString()
        }

        // Returns the payload unchanged, null included.
        7 -> payload

        // Ten crop modes, shown in this fixed order starting with FREE.
        8 -> (payload as RatioAdapter).submitListUnchecked(
            listOf(
                CropMode.FREE,
                CropMode.SQUARE,
                CropMode.CIRCLE,
                CropMode.RATIO_16_9,
                CropMode.RATIO_9_16,
                CropMode.RATIO_21_9,
                CropMode.FIT_IMAGE,
                CropMode.RATIO_4_3,
                CropMode.RATIO_3_4,
                CropMode.RATIO_3_1
            )
        )

        // Share targets: text, icon, the app's package
        9 -> (payload as MultiTypeAdapter).submitListUnchecked(
            listOf(
                Triple(R.string.main_share_title, R.drawable.ic_gallery_alt, ""),
                Triple(R.string.main_share_mail, R.drawable.ic_gmail, "com.google.android.gm"),
                Triple(R.string.main_share_whats, R.drawable.ic_whatsapp, "com.whatsapp"),
                Triple(R.string.main_share_twitter, R.drawable.ic_twitter, "com.twitter.android"),
                Triple(R.string.main_share_fb, R.drawable.ic_facebook, "com.facebook.katana"),
                Triple(R.string.main_share_insta, R.drawable.ic_instagram, "com.instagram.android")
            )
        )

        10 -> {
            val activity = payload as SplashActivity
            // The intent is handled before navigation is scheduled, and both run on every invoke.
            activity.handleIncomingIntent()
            activity.scheduleNavigation()
            Unit
        }

        else -> MobileAds.initialize((payload as AppHost).app as CompConvApp, AdInitListener())
    }
}
