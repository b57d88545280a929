package app.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.compat.UiHelpers
import app.picker.ui.PickerAdapter
import com.image.compress.and.convert.R
import com.image.compress.and.convert.model.Output
import com.image.compress.and.convert.ui.OutputActivity
import androidx.core.os.bundleOf
import app.binding.BindingActivity
import app.picker.ui.FolderFragment
import app.picker.ui.SelectionHandler
import app.ui.adapter.MediaListAdapter
import com.image.compress.and.convert.databinding.ActivityLanguageBinding
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.LanguageActivity
import com.image.compress.and.convert.ui.ViewActivity

/**
 * Actions run after an interstitial ad or under a list's layout animation; [mode] picks the
 * action, [target] and [arg] are its arguments.
 * 5, 9, 11: the screen [target] opens the image [arg] in the viewer.
 * 6: the folder page [target] shows the folders [arg].
 * 7: the picker grid's selection [target] takes the image [arg].
 * 10: the convert screen's format list [target] gets the formats the app writes (first: each image
 * keeps its own).
 * 12: the language list ([target] the binding) gets the adapter of the LanguageActivity [arg].
 * 13: after the language interstitial, opens [target] (an activity class, or null for none) and
 * closes the LanguageActivity [arg].
 * 15: the output screen [target] shares its results with the share target [arg] (title, icon,
 * package; no package: the system chooser).
 * 16: a settings row [arg] (title id, icon id) hands its title id to its list's ([target]) click
 * action.
 */
class InterstitialAction(val mode: Int, val target: Any?, val arg: Any?) : () -> Unit {
    override fun invoke() {
        // An unknown mode does nothing. Each branch casts target and arg to its mode's types, so a
        // mismatch throws ClassCastException.
        when (mode) {
            5, 9, 11 -> (target as BindingActivity<*>).navigateTo(
                ViewActivity::class.java, false, bundleOf("path" to (arg as Media).path)
            )
            // A null folder adapter skips the update.
            6 -> (target as FolderFragment).folderAdapter?.submitList(arg as List<Any>?)
            7 -> (target as SelectionHandler).add(arg as Media)
            // The original format is listed first, so it is the first choice.
            10 -> (target as PickerAdapter).submitList(
                listOf(R.string.format_original, R.string.format_jpg, R.string.format_png, R.string.format_webp)
            )
            12 -> (target as ActivityLanguageBinding).rvLanguage.adapter = (arg as LanguageActivity).adapter
            13 -> {
                val activity = arg as LanguageActivity
                (target as Class<*>?)?.let { BindingActivity.navigate(activity, it, 6) }
                activity.finish()
            }
            15 -> share(target as OutputActivity, arg as Triple<*, *, *>)
            // The first part of the pair is the title id; if it is null, the !! throws.
            16 -> (target as MediaListAdapter).click((arg as Pair<*, *>).first!!)
        }
    }

    private fun share(activity: OutputActivity, shareTarget: Triple<*, *, *>) {
        // All outputs are shared at once. The read-permission flag lets the receiving app open the
        // content URIs.
        val uris = ArrayList(activity.items.map { Uri.parse((it as Output).output.contentUri) })
        val send = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val packageName = shareTarget.third as String
        // An empty package names no app, so the system chooser is shown under the title string.
        if (packageName.isEmpty()) {
            activity.startActivity(Intent.createChooser(send, activity.getString(shareTarget.first as Int)))
        } else try {
            activity.startActivity(send.setPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            UiHelpers.showToast(activity, R.string.share_app_missing)
        }
    }
}
